/*
 * Applies f1, then f2 to its result; when f1 returns null, f2 is not called.
 */
package si.PeldaTro;

public class TreeFunctionComposition extends TreeFunctionCompound2 {

  public TreeFunctionComposition(TreeFunction f1, TreeFunction f2) {
    super(f1, f2);
  }

  public Tree apply(Tree t) {
    Tree r = f1.apply(t);
    return r==null?r:f2.apply(r);
  }

}
