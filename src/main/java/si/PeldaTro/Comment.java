/*
 * Leaf tree node holding comment text; process, transform and toString each dispatch to the
 * Comment-specific method of the visitor, transformer or ToString object they receive.
 */
package si.PeldaTro;

class Comment extends Tree {
  
  private String comment;

  Comment               (String comment) { this.comment = comment; }

  public boolean isComment    () { return true; }

  public boolean isLeave      () { return true; }

  public String  getComment   () { return comment; }

  public void    process      (TreeVisitor visitor) { visitor.processComment(this); }

  public Tree    transform    (Transformer transformer) { return transformer.transformComment(this); }

  public String  toString     (ToString ts) { return ts.toStringComment(this); }
   
  }
