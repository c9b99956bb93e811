/*
 * Returns the first non-null result of the function over the tree's children, ignoring the first n
 * children entirely.
 */
package si.PeldaTro;

public class TreeFunctionSearch extends TreeFunctionCompound {
    protected int n;

    public
    TreeFunctionSearch(TreeFunction f) {
        this(f, 0);
    }

    public
    TreeFunctionSearch(TreeFunction f, int n) {
        super(f);
        this.n = n;
    }

    public Tree
    apply(Tree t) {
        Tree r = null;
        int len = t.length();
        // Example: n=2 discards the results for children 0 and 1 even when they match, so only a
        // result at index 2 or later is returned; otherwise the result is null.
        for (int i=0, m=n; i<len && r==null; i++) {
            r = fct.apply(t.at(i));
            if (m>0) {
                m--;
                r = null;
            }
        }
        return r;
    }
}
