/*
 * Applies both functions to the same tree and concatenates their results, first before second. A
 * null from one side yields the other result alone, so the result is null only when both are null.
 */
package si.PeldaTro;

public class TreeFunctionPair extends TreeFunctionCompound2 {
    public
    TreeFunctionPair(TreeFunction f1, TreeFunction f2) {
        super(f1, f2);
    }

    public Tree
    apply(Tree t) {
        Tree t1 = f1.apply(t), t2 = f2.apply(t);
        if (t1 == null)
            return t2;
        else if (t2 == null)
            return t1;
        else
            return t1.concat(t2);
    }
}
