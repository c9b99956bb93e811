/*
 * Non-leaf tree node made of a start tag, a body and an end tag, all Trees. process, transform and
 * toString each route to the compound-tag method of the visitor, transformer or ToString object
 * they receive, so those objects decide how the three parts are handled.
 */
package si.PeldaTro;

class CompoundTag extends Tree { 

  private Tree startTag;
  private Tree endTag;
  private Tree body;
  
  CompoundTag       (Tree startTag, Tree body, Tree endTag) {
    this.startTag = startTag;
    this.body     = body;
    this.endTag   = endTag;
    }

  public boolean isCompoundTag   () { return true; }

  public boolean isLeave         () { return false; }

  public Tree    getStartTag     () { return startTag; }
  public Tree    getEndTag       () { return endTag; }
  public Tree    getBody         () { return body; }

  public void    process         (TreeVisitor visitor) { visitor.processCompoundTag(this); }

  public Tree    transform       (Transformer transformer) { return transformer.transformCompoundTag(this); }

  public String  toString        (ToString ts) { return ts.toStringCompoundTag(this); }

  }
