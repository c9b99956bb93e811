/*
 * A leaf node that holds raw text. Its process, transform and toString methods pass it to the text
 * method of the visitor, transformer or renderer.
 */
package si.PeldaTro;

class Text extends Tree {
  private String text;

  Text (String text) {
    this.text=text;
  }

  public boolean isText () {
    return true;
  }

  public boolean isLeave () {
    return true;
  }

  public String getText () {
    return text;
  }

  public void process (TreeVisitor v) {
    v.processText (this);
  }

  public Tree transform (Transformer t) {
    return t.transformText (this);
  }

  public String toString (ToString t) {
    return t.toStringText (this);
  }
}
