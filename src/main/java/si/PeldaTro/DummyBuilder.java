/*
 * TreeBuilder whose callbacks all discard their input; getTree returns null, so no tree results
 * from the events fed to it.
 */
package si.PeldaTro;

public class DummyBuilder implements TreeBuilder {

  public void  addComment  (String str) { }

  public void  addDocType  (String str) { }

  public void  addText     (String str) { }

  public void  addTagOpen  (String str) { }

  public void  addTagClose () { }

  public void  addAttrName (String str) { }

  public void  addAttrValue(String str) { }

  public void  addError    (String str) { }

  public void  addEof      () { }

  public Tree getTree     () { return null; }

  }
