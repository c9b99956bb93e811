/*
 * Runs TestContainer's main with standard output captured and checks that its printed map merges,
 * list operations and searches appear with the expected values.
 */
package si.belsanor;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TestContainerTest {

  @Test
  public void printsMapMergesAndListOperations() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    // main prints to System.out, so it is redirected here and restored in finally.
    System.setOut(new PrintStream(out, true));
    try {
      TestContainer.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String s = out.toString();
    String[] expected = {
      "m5 = {+++ :-> ---, abc :-> zzz, 333 :-> 999, 123 :-> 456}",
      "m7 = {abc :-> yyy, +++ :-> ---}",
      "m10 = {333 :-> 999}",
      "{abc :-> xyz} == {abc :-> xyz} : true",
      "l5 = [xyz, +++, ---]",
      "l6 = [xyz, +++, !!!, ---]",
      "l8 = [xyz, +++, xyz, +++, ---]",
      "l10 = [---, +++, xyz, ---, +++, xyz]",
      "l11 = [emil, egon, theo, else]",
      "search +++ in [xyz, +++, xyz, +++] : 1",
      "search +-+ in [xyz, +++, xyz, +++] : -1",
    };
    // Each line must appear whole with its line separator; the order between lines is not checked.
    for (String line : expected)
      assertTrue(line, s.contains(line + System.lineSeparator()));
  }

}
