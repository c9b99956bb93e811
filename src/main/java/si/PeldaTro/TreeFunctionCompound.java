/*
 * Base that holds one wrapped function, and whose apply by default just delegates to it.
 */
package si.PeldaTro;

public abstract class TreeFunctionCompound implements TreeFunction {

  protected TreeFunction fct;

  public TreeFunctionCompound(TreeFunction fct) {
    this.fct = fct;
  }

  public Tree apply(Tree a) {
    return fct.apply(a);
  }

}
