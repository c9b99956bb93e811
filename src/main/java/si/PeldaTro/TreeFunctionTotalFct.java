/*
 * Makes a partial function total: a null result from the wrapped function is replaced by the
 * shared empty tree constant.
 */
package si.PeldaTro;

public class TreeFunctionTotalFct extends TreeFunctionCompound {
    public
    TreeFunctionTotalFct(TreeFunction f) {
        super(f);
    }

    public Tree
    apply(Tree t) {
        Tree r = fct.apply(t);
        if (r==null)
            r = TreeConstants.empty;
        return r;
    }
}
