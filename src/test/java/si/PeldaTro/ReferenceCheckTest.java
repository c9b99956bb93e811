/*
 * Checks how ReferenceCheck picks a rule for a URL and how a URL with an unknown check type ends
 * up in the report.
 */
package si.PeldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import si.PeldaTro.withSiContainer.TreeFactoryWithSiContainer;

public class ReferenceCheckTest {

  static final TreeFactory tf = new TreeFactoryWithSiContainer();

  @Test
  public void firstMatchingRuleWins() {
    ReferenceCheck rc = new ReferenceCheck();
    rc.appendFilter("exists", "http://a/");
    rc.appendFilter("ignore", "http://a/b");
    rc.addFilter("illegal", "http://a/b/c");
    assertEquals("illegal", rc.getRefType("http://a/b/c/d"));
    assertEquals("exists", rc.getRefType("http://a/b/x"));
    assertEquals("manual", rc.getRefType("ftp://a/"));
  }

  @Test
  public void unknownTypeIsReportedAsIllegal() {
    ReferenceCheck rc = new ReferenceCheck();
    // The type bogus is not one the checker knows, so checking x:1 is expected to list it among
    // illegal URLs with the reason.
    rc.addFilter("bogus", "x:");
    rc.addUncheckedUrl("x:1");
    rc.checkReferences();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The stream is set before outResults so the whole report lands in the buffer.
    rc.setPrintStream(new PrintStream(out, true));
    rc.outResults();
    String illegal = out.toString().substring(out.toString().indexOf("<h3>illegal URLs"));
    assertTrue(illegal, illegal.contains(">x:1</a>") && illegal.contains("unknown ref check type: bogus"));
  }

}
