/*
 * Declares a tree function variant that also takes a function to apply to the tree.
 */
package si.PeldaTro;

public interface TreeFunctionTransform extends TreeFunction {
    public Tree apply(TreeFunction f, Tree t);
}
