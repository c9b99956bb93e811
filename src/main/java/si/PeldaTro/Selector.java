/*
 * Keeps the parts of a tree that satisfy a predicate. A matching leaf is returned as it is, and a
 * nonmatching one is replaced by an empty TreeList. A matching compound tag or list is kept whole,
 * while a nonmatching one falls back to the inherited Transformer behaviour.
 */
package si.PeldaTro;

public class Selector extends Transformer {
  protected TreePredicate p;
  protected Tree empty;

  public Selector (TreePredicate p) {
    this.p=p;
    // One empty TreeList is created per selector and returned for every rejected leaf.
    empty=TreeFunction.fac.TreeList ();
  }

  public Tree transformText (Text text) {
    return (p.isSatisfiedBy (text)) ? text : empty;
  }
  
  public Tree transformDocType (DocType docType) {
    return (p.isSatisfiedBy (docType)) ? docType : empty;
  }

  public Tree transformComment (Comment comment) {
    return (p.isSatisfiedBy (comment)) ? comment : empty;
  }

  public Tree transformSimpleTag (SimpleTag simpleTag) {
    return (p.isSatisfiedBy (simpleTag)) ? simpleTag : empty;
  }

  public Tree transformCompoundTag (CompoundTag t) {
    return p.isSatisfiedBy (t) ? t : super.transformCompoundTag (t);
  }

  public Tree transformTreeList (TreeList l) {
    return p.isSatisfiedBy (l) ? l : super.transformTreeList (l);
  }

}
