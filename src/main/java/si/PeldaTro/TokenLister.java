/*
 * Wraps another TreeBuilder and logs each builder event to standard error with a label before
 * passing it on unchanged. getTree returns whatever the wrapped builder has built, so this logger
 * can sit in front of any builder without changing the result.
 */
package si.PeldaTro;

public class TokenLister implements TreeBuilder {

  private TreeBuilder tb;

  public TokenLister(TreeBuilder b) {
    tb = b;
  }

  public void addComment(String s) {
    System.err.println("Comment\t: "+s);
    tb.addComment(s);
  }


  public void addDocType(String s) {
    System.err.println("DocType\t: "+s);
    tb.addDocType(s);
  }

  public void addText(String s) {
    System.err.println("Text\t: "+s);
    tb.addText(s);
  }

  public void addTagOpen(String t) {
    // Upper-casing affects only the logged line; the wrapped builder still receives t exactly as
    // given.
    System.err.println("TagOpen\t: "+t.toUpperCase());
    tb.addTagOpen(t);
  }

  public void addTagClose() {
    System.err.println("TagClose");
    tb.addTagClose();
  }

  public void addAttrName(String t) {
    System.err.println("AttrName\t: "+t.toUpperCase());
    tb.addAttrName(t);
  }

  public void addAttrValue(String t) {
    System.err.println("AttrValue\t: "+t);
    tb.addAttrValue(t);
  }

  public void addError(String t) {
    System.err.println("Error\t: "+t);
    tb.addError(t);
  }

  public void addEof() {
    System.err.println("Eof");
    tb.addEof();
  }

  public Tree getTree() {
    return tb.getTree();
  }

}
