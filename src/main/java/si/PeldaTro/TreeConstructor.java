/*
 * Flat builder that appends each comment, doctype, text and finished tag to res in arrival order.
 * A tag is assembled across calls: addTagOpen starts it, name and value calls fill its attribute
 * map, and addTagClose appends it. The pending tag, attribute name and map are shared fields, so
 * the calls must come in that order.
 */
package si.PeldaTro;

public class TreeConstructor implements TreeBuilder {

  protected Tree res;
  protected TreeFactory f;

  public TreeConstructor() {
    f = TreeFactory.getFactory();
    res = f.TreeList();
  }

  public void addComment(String s) {
    res = res.concat(f.Comment(s));
  }

  public void addDocType(String s) {
    res = res.concat(f.DocType(s));
  }

  public void addText(String s) {
    res = res.concat(f.Text(s));
  }


  protected String tagName      = null;
  protected AttrName attrName        = null;
  protected AttrValue attrValue       = null;
  protected AttrMap attributes     = null;

  public void addTagOpen(String t) {
    tagName = t;
    attributes = f.AttrMap();
  }

  public void addTagClose() {
    // An attribute name still waiting for a value is stored with the empty string before the tag
    // is finished.
    if (attrName!=null)
      addAttrValue("");
    res = res.concat(f.SimpleTag(tagName,attributes));
    tagName=null;
    attributes=null;
  }

  /**
   * A second name that arrives before any value stores the first name with the empty string.
   */
  public void addAttrName(String t) {
    if (attrName!=null)
      addAttrValue("");
    attrName = f.AttrName(t);
  }

  /**
   * Needs attributes to exist, so addTagOpen must have been called first; putAt returns the map
   * that is kept from then on.
   */
  public void addAttrValue(String t) {
    attrValue = f.AttrValue(t);
    attributes = attributes.putAt(attrName, attrValue);
    attrName=null;
    attrValue=null;
  }

  /**
   * Errors are ignored, so they never appear in the built tree.
   */
  public void addError(String t) {
  }

  /**
   * A tag still open at end of input is closed so it is not lost.
   */
  public void addEof() {
    if (tagName!=null)
      addTagClose();
  }

  /**
   * Resets res, so each call returns only what was added since the previous call.
   */
  public Tree getTree() {
    Tree t = res;
    res = f.TreeList();
    return t;
  }

}
