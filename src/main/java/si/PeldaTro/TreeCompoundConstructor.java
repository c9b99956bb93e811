/*
 * Builds a nested tree by pushing each finished node onto a stack instead of appending it to res.
 * When an end tag closes, the stack is searched for its matching start tag, and everything above
 * that tag is folded into a CompoundTag. getTree appends the remaining stack to res and clears
 * both.
 */
package si.PeldaTro;

import java.util.Vector;

public class TreeCompoundConstructor extends TreeConstructor {

  protected Vector treeStack = new Vector(100, 100);

  public void addComment(String s) {
    treeStack.addElement(f.Comment(s));
  }

  public void addDocType(String s) {
    treeStack.addElement(f.DocType(s));
  }

  public void addText(String s) {
    treeStack.addElement(f.Text(s));
  }

  public void addTagClose() {
    if (attrName!=null)
      addAttrValue("");
    treeStack.addElement(buildCompound(f.SimpleTag(tagName,attributes)));
    tagName=null;
    attributes=null;
  }

  /**
   * Example: the stack holds [startA, text, B] and an end tag for A arrives. The loop stops at n=1
   * because element 0 matches, so the body is elements 1..2 and the stack is cut to size n-1=0.
   * Without a match, the end tag is returned unchanged and pushed as a plain tag.
   */
  protected Tree buildCompound(SimpleTag t) {
    Tree r = t;
    if (t.isEndTag()) {
      int n;
      Tree l = null;
      // search the stack from the top for the matching start tag
      for (n=treeStack.size();
           n>0 && !t.areMatchingTags(l=(Tree)treeStack.elementAt(n-1));
           n--);
      if (n>0) {
	Tree b = f.TreeList();
	int m = treeStack.size();
	for (int i=n; i<m; i++) {
	  b = b.concat((Tree)treeStack.elementAt(i));
	}
	r = f.CompoundTag(l,b,t);
	treeStack.setSize(n-1);
      }
    }
    return r;
  }

  /**
   * Both res and the stack are reset, so a second call returns only nodes added after the first.
   */
  public Tree getTree() {
    Tree t = res;
    int n=treeStack.size();
    for (int i=0; i<n; i++)
      t = t.concat((Tree)treeStack.elementAt(i));
    res = f.TreeList();
    treeStack.setSize(0);
    return t;
  }

}
