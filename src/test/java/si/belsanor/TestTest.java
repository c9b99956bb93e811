/*
 * Runs the Test program on a temporary HTML file and on a name with no protocol, capturing
 * standard output, and checks the document header, parse tree, referenced URLs, selected tags,
 * resolved links, text and flattened tree for the file, and only an error header for the second
 * argument.
 */
package si.belsanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

public class TestTest {

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Written in full because the class Test in this package would clash with importing
   * org.junit.Test.
   */
  @org.junit.Test
  public void printsTreeAndSelectionsOfAnHtmlFile() throws Exception {
    File page = dir.newFile("page.html");
    Files.write(page.toPath(),
      "<html><body><p>Hi <a href=\"b.html#x#y\">B</a><img src=\"i.png\"></p></body></html>".getBytes());
    String url = page.toURI().toURL().toString();
    // The directory URL of the page, against which the relative href and src are expected to be
    // resolved.
    String base = url.substring(0, url.length() - "page.html".length());

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream old = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      // The second argument has no protocol, to exercise the error path after a normal run.
      Test.main(new String[] {url, "no-protocol.html"});
    } finally {
      System.setOut(old);
    }
    // Line separators are normalised so the expected strings can use plain newlines.
    String s = out.toString().replace(System.lineSeparator(), "\n");

    assertTrue(s, s.startsWith("<DOCUMENT HREF=\"" + url + "\""));
    assertTrue(s, s.contains("CONTENT-TYPE=\"text/html\""));
    assertTrue(s, s.contains("the parse tree\n<HTML>\n  <BODY>\n    <P>\n      Hi \n      <A HREF=\"b.html#x#y\">\n        B\n      </A>\n"));
    assertTrue(s, s.contains("all referenced urls\nb.html#x#y\ni.png\n"));
    assertTrue(s, s.contains("all <a> and <img> tags\n<A HREF=\"b.html#x#y\">\n<IMG SRC=\"i.png\">\n"));
    // The resolved links drop the fragment: b.html#x#y becomes base plus b.html.
    assertTrue(s, s.contains("all <a href=\"...\"> and <img src=\"...\"> tags\n" + base + "b.html\n" + base + "i.png\n"));
    assertTrue(s, s.contains("all text\nHi \nB\n\n"));
    assertTrue(s, s.contains("flatten tree\n<HTML>\n<BODY>\n<P>\nHi \n"));
    // the second argument has no protocol: its attributes and no tree
    String second = s.substring(s.indexOf("<DOCUMENT HREF=\"no-protocol.html\""));
    assertTrue(second, second.contains("ERROR=\"999\""));
    // Exactly one DOCUMENT header follows the second argument, so nothing else is printed for it.
    assertEquals(1, second.split("<DOCUMENT").length - 1);
    assertTrue(second, !second.contains("the parse tree"));
  }

}
