/*
 * Works like its parent, except that a rebuilt result is grouped back into compound form through
 * transformToCompound.
 */
package si.PeldaTro;

public class TreeFunctionCompoundApply1 extends TreeFunctionCompoundApply {

  public TreeFunctionCompoundApply1(TreeFunction fct) {
    super(fct);
  }

  public Tree apply(Tree t) {
    return super.apply(t);
  }

  protected Tree rebuildCompound(Tree s, Tree b, Tree e) {
    return fac.TreeList().concat(s).concat(b).concat(e).transformToCompound();
  }

}
