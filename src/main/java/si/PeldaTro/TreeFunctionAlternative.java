/*
 * Returns f1's result unless it is null, and then applies f2 to the same input.
 */
package si.PeldaTro;

public class TreeFunctionAlternative extends TreeFunctionCompound2 {

  public TreeFunctionAlternative(TreeFunction f1, TreeFunction f2) {
    super(f1, f2);
  }

  public Tree apply(Tree t) {
    Tree r;
    return (r=f1.apply(t))!=null?r:f2.apply(t);
  }

}
