/*
 * Base for combinators that hold two functions, f1 and f2, used by subclasses.
 */
package si.PeldaTro;

public abstract class TreeFunctionCompound2 implements TreeFunction {

  protected TreeFunction f1;
  protected TreeFunction f2; 

  public TreeFunctionCompound2(TreeFunction f1, TreeFunction f2) {
    this.f1 = f1;
    this.f2 = f2;
  }

}
