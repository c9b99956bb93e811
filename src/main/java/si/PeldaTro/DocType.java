/*
 * Leaf tree node holding doctype text; process, transform and toString each dispatch to the
 * DocType-specific method of the visitor, transformer or ToString object they receive.
 */
package si.PeldaTro;

class DocType extends Tree {
  
  private String docType;

  DocType               (String docType) { this.docType = docType; }

  public boolean isDocType    () { return true; }

  public boolean isLeave      () { return true; }

  public String  getDocType   () { return docType; }

  public void    process      (TreeVisitor visitor) { visitor.processDocType(this); }

  public Tree    transform    (Transformer transformer) { return transformer.transformDocType(this); }

  public String  toString     (ToString ts) { return ts.toStringDocType(this); }
   
  }
