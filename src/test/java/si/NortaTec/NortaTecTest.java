/*
 * Parses one document with the vector-backed and the container-backed HTML tree factories,
 * transforms and queries both, and requires identical string results, then checks unmatched end
 * tags, the shared empty list and the lexer's attribute, comment and doctype forms.
 */
package si.NortaTec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import si.NortaTec.withJDK11.HtmlTreeFactoryWithJDK11;
import si.NortaTec.withJLex.HtmlScannerFactoryWithJLex;
import si.NortaTec.withSiContainer.HtmlTreeFactoryWithSiContainer;

public class NortaTecTest {

  // HtmlTreeFunction.fac and HtmlTreeConstants.empty are fixed by the factory in use when they are
  // first read, so the vector-backed one goes first and its lists run through the transformations.
  static {
    new HtmlTreeFactoryWithJDK11().stringTotHtmlTree("<p></p>").transformToCompound();
  }

  static final String DOC =
    "<!DOCTYPE html><!-- note --><p>Hi <a href='u.html'>there</a><img src=p.png><a href=v>x</a></p>";

  /**
   * Collects every result as a string so the two factories can be compared with a single
   * assertArrayEquals.
   */
  private static String[] run(HtmlTreeFactory f) {
    HtmlTree t = f.stringTotHtmlTree(DOC);
    HtmlTree c = t.transformToCompound();
    HtmlTree flat = c.transformToFlat();
    HtmlTree sel = c.selectTags(new String[] {"a", "img"});
    HtmlToSyntaxTreeConverter v = new HtmlToSyntaxTreeConverter();
    c.process(v);
    return new String[] {
      t.length() + " " + c.length() + " " + flat.length() + " " + sel.length() + " " + c.selectTags("a").length(),
      c.toSyntaxTree(), flat.toString(), sel.toString(), c.getPlainText(), c.getComment(), v.getString() };
  }

  @Test
  public void bothFactoriesParseTransformAndSelectAlike() {
    String[] jdk = run(new HtmlTreeFactoryWithJDK11());
    // The flat tree has 12 items (doctype, comment, P, text, A, text, end A, IMG, A, text, end A,
    // end P); the compound tree has 3 (doctype, comment, P); the selection has 3 and the a tags
    // alone 2.
    assertEquals("12 3 12 3 2", jdk[0]);
    assertEquals("<!DOCTYPE html>\n<!-- note -->\n<P>\n  Hi \n  <A HREF=\"u.html\">\n    there\n  </A>\n"
               + "  <IMG SRC=\"p.png\">\n  <A HREF=\"v\">\n    x\n  </A>\n</P>\n", jdk[1]);
    assertEquals("<!DOCTYPE html><!-- note --><P>Hi <A HREF=\"u.html\">there</A><IMG SRC=\"p.png\"><A HREF=\"v\">x</A></P>", jdk[2]);
    assertEquals("<A HREF=\"u.html\"><IMG SRC=\"p.png\"><A HREF=\"v\">", jdk[3]);
    assertEquals("Hi therex", jdk[4]);
    assertEquals("<!-- note -->", jdk[5]);
    // The visitor output nests the compound P's body list and its A tags, with elided parts shown
    // as dots.
    assertTrue(jdk[6], jdk[6].contains("\n      <P>\n          <list>\n            ...\n              <A>\n"));
    // The container-backed factory must give exactly the same seven strings.
    assertArrayEquals(jdk, run(new HtmlTreeFactoryWithSiContainer()));
  }

  @Test
  public void sharedEmptyListEqualsOnlyItself() {
    HtmlTreeFactory f = new HtmlTreeFactoryWithJDK11();
    // Two empty lists from the factory compare equal, but the empty list differs from a tree with
    // content.
    HtmlTree empty = f.HtmlTreeList();
    assertTrue(empty.equals(f.HtmlTreeList()));
    assertFalse(empty.equals(f.stringTotHtmlTree("<p>x</p>")));
  }

  @Test
  public void endTagWithoutStartTagStaysSimple() {
    HtmlTreeFactory f = new HtmlTreeFactoryWithSiContainer();
    // The flat items are B, x, end I, end B, end U; grouping pairs B with end B, so the compound
    // has two items: B with body [x, end I] and the lone end U.
    HtmlTree flat = f.stringTotHtmlTree("<b>x</i></b></u>");
    HtmlTree c = flat.transformToCompound();
    assertEquals(2, c.length());
    HtmlTree body = ((HtmlCompoundTag) c.at(0)).getBody();
    assertTrue(body.at(1).isHtmlSimpleTag() && body.at(1).isHtmlEndTag());
    assertTrue(c.at(1).isHtmlSimpleTag() && c.at(1).isHtmlEndTag());
    // the visitor form of the same grouping
    HtmlTreeCompoundTransformer v = new HtmlTreeCompoundTransformer();
    // The visitor transformer run over the flat tree must build the same grouping as
    // transformToCompound.
    flat.process(v);
    assertEquals(c.toSyntaxTree(), v.getTree().toSyntaxTree());
    // an end tag pairs only with the start tag of the same name, not with one that is its prefix
    assertEquals("<BODY>\n  <B>\n  x\n</BODY>\n",
                 f.stringTotHtmlTree("<body><b>x</body>").transformToCompound().toSyntaxTree());
  }

  @Test
  public void lexerAttributeFormsCommentAndDocType() throws Exception {
    HtmlTreeFactory f = new HtmlTreeFactoryWithSiContainer();
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream old = System.err;
    // The token lister writes each token to System.err, so it is captured here and restored in
    // finally even if scanning fails.
    System.setErr(new PrintStream(err, true));
    HtmlTree t;
    try {
      t = new HtmlScannerFactoryWithJLex().HtmlScannerWithTokenLister()
            .scan("<!DOCTYPE html><!-- a <b> c --><a one=\"d q\" two='s q' three=bare four>");
    } finally {
      System.setErr(old);
    }
    // The doctype text excludes the angle brackets and exclamation mark, and the comment keeps its
    // inner text with its spaces and the tag inside.
    assertEquals("DOCTYPE html", ((HtmlDocType) t.at(0)).getDocType());
    assertEquals(" a <b> c ", ((HtmlComment) t.at(1)).getComment());
    HtmlAttrMap a = ((HtmlSimpleTag) t.at(2)).getAttributes();
    // Double and single quotes keep the inner spaces, a bare value ends at the space, and an
    // attribute with no value gets the empty string.
    String[] names = {"one", "two", "three", "four"}, values = {"d q", "s q", "bare", ""};
    for (int i = 0; i < names.length; i++)
      assertEquals(names[i], values[i], a.at(f.HtmlAttrName(names[i])).getValue());
    assertTrue(err.toString(), err.toString().contains("TagOpen\t: A"));
  }

}
