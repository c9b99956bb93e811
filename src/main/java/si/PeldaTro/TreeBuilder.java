/*
 * Receives markup parse events one at a time (tags, attributes, text, comments, errors, end of
 * input) and returns the accumulated Tree from getTree.
 */
package si.PeldaTro;

public interface TreeBuilder {

  public void addComment(String s);
  public void addDocType(String s);
  public void addText(String s);
  public void addTagOpen(String t);
  public void addTagClose();
  public void addAttrName(String t);
  public void addAttrValue(String t);
  public void addError(String t);
  public void addEof();
  public Tree getTree();

}
