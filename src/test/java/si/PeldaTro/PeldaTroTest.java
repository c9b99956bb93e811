/*
 * Builds trees through the container-backed tree factory from a string, a reader and a file URL,
 * and checks the compound tree, its selections and flattening, the JLex token lister's log,
 * grouping of unmatched tags, referenced documents of img and applet, and the escaping and
 * fragment utilities.
 */
package si.PeldaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import si.PeldaTro.withJLex.ScannerFactoryWithJLex;
import si.PeldaTro.withSiContainer.TreeFactoryWithSiContainer;

public class PeldaTroTest {

  static final TreeFactory tf = new TreeFactoryWithSiContainer();

  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** the elements of a list, one a line */
  private static String lines(Tree t) {
    StringBuffer b = new StringBuffer();
    // An empty tree gives the empty string.
    for (int i = 0; i < t.length(); i++)
      b.append(t.at(i)).append("\n");
    return b.toString();
  }

  @Test
  public void textReaderAndUrlGiveTheSameTree() throws Exception {
    String html = "<p>Hi <a href=x.html>there</a><!-- c --><img src=i.png></p>";
    File f = dir.newFile("p.html");
    Files.write(f.toPath(), html.getBytes());
    // stringToTree returns the compound form: the syntax tree indents each body by two spaces and
    // upper-cases tag and attribute names.
    Tree t = tf.stringToTree(html);
    assertEquals("<P>\n  Hi \n  <A HREF=\"x.html\">\n    there\n  </A>\n  <!-- c -->\n  <IMG SRC=\"i.png\">\n</P>\n",
                 t.toSyntaxTree());
    // The reader and the file URL must give the same tree as the string.
    assertEquals(t.toString(), tf.readerToTree(new StringReader(html)).toString());
    assertEquals(t.toString(), tf.urlToTree(f.toURI().toURL().toString()).toString());
    assertEquals("<A HREF=\"x.html\">\n<IMG SRC=\"i.png\">\n", lines(t.selectTags(new String[] {"a", "img"})));
    // selectAttributes yields the href values of a tags as they are written.
    assertEquals("x.html\n", lines(t.selectAttributes("a", "href")));
    // Flattening gives 8 items: P, text, A, text, end A, comment, IMG, end P.
    assertEquals(8, t.transformToFlat().length());
    // Plain text joins the text items and leaves out the comment.
    assertEquals("Hi there", t.getPlainText());
    assertEquals("<!-- c -->", t.getComment());
  }

  @Test
  public void tokenListerLogsEveryEvent() throws Exception {
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    PrintStream old = System.err;
    // The token lister logs to System.err, so it is captured and restored in finally.
    System.setErr(new PrintStream(err, true));
    Tree t;
    try {
      t = new ScannerFactoryWithJLex().ScannerWithTokenLister().scan("<a href=x>y</a>");
    } finally {
      System.setErr(old);
    }
    // the flat builder keeps start and end tag apart
    assertEquals(3, t.length());
    // Each event is one line, name then a tab and colon before its value; tag and attribute names
    // are upper-cased, the end tag appears as /A, and line separators are normalised so the test
    // holds on every platform.
    assertEquals("TagOpen\t: A\nAttrName\t: HREF\nAttrValue\t: x\nTagClose\nText\t: y\nTagOpen\t: /A\nTagClose\nEof\n",
                 err.toString().replace(System.lineSeparator(), "\n"));
  }

  @Test
  public void compoundBuilderNestsAndKeepsUnmatchedEndTags() {
    assertEquals("<A>\n  <B>\n    x\n  </B>\n</A>\n", tf.stringToTree("<a><b>x</b></a>").toSyntaxTree());
    // a start tag with no end tag stays simple inside the body; an end tag with no start tag stays a
    // simple tag
    Tree t = tf.stringToTree("<p>a<b>c</p></i>");
    assertEquals("<P>\n  a\n  <B>\n  c\n</P>\n</I>\n", t.toSyntaxTree());
    assertTrue(t.at(1).isSimpleTag() && t.at(1).isEndTag());
    // an end tag pairs only with the start tag of the same name, not with one that is its prefix
    assertEquals("<BODY>\n  <B>\n  x\n</BODY>\n", tf.stringToTree("<body><b>x</body>").toSyntaxTree());
  }

  @Test
  public void referencedDocumentsOfImgAndApplet() {
    // The img gives src, lowsrc and usemap as written; the first applet joins codebase with code,
    // while the second is expected to give its archive alone.
    Tree t = tf.stringToTree("<img src=a.png lowsrc=b.png usemap=#m>"
                           + "<applet codebase=\"cb/\" code=\"C.class\"></applet>"
                           + "<applet archive=\"x.jar\" code=\"D.class\"></applet>");
    assertEquals("a.png\nb.png\n#m\ncb/C.class\nx.jar\n",
                 lines(HtmlConstants.selectAllReferencedDocuments.apply(t)));
  }

  @Test
  public void utilityEscapesAndCutsTheFragment() {
    // Quote, less-than, ampersand and greater-than become entities, and é becomes the numeric
    // reference 233, while the apostrophe is kept.
    assertEquals("it's &quot;q&quot; &lt;&amp;&gt; &#233;", Utility.toHtmlText("it's \"q\" <&> \u00e9"));
    // Everything from the first hash on is cut, so both fragments go.
    assertEquals("page.html", Utility.removeHashFromUrl("page.html#a#b"));
  }

}
