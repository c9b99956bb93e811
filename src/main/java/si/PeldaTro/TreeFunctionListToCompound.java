/*
 * Folds a flat tree list into nested compound tags. Each end tag that finds a matching earlier
 * start tag in the result so far wraps everything after that start into a compound tag. Other
 * elements pass through the wrapped function. Input that is not a list is returned unchanged,
 * without applying the function.
 */
package si.PeldaTro;

public class TreeFunctionListToCompound extends TreeFunctionCompound {
    public
    TreeFunctionListToCompound(TreeFunction f) {
        super(f);
    }

    public Tree
    apply(Tree t) {
        if (!t.isTreeList()) {
            return t;
        } else {
            TreeList tl = (TreeList)t;
            Tree r = TreeFunction.fac.TreeList();
            int len = tl.length();
            for (int i=0; i<len; i++) {
                Tree t0 = tl.at(i);
                int k;
                // Because of short-circuit evaluation, k is set only when t0 is an end tag; -1
                // means no match, and the end tag is then handled like any other element.
                if (!t0.isEndTag() || (k=r.searchMatchingTag(t0))==-1) {
                    r = r.concat(fct.apply(t0));
                } else {
                    // Example: r = [a, <p>, b, c] with a match at k=1 gives head [a] and body [b,
                    // c].
                    Tree head = TreeFunction.fac.TreeList().concat(r, 0, k);
                    Tree body = TreeFunction.fac.TreeList().concat(r, k+1, r.length());
                    r = head.concat(TreeFunction.fac.CompoundTag(r.at(k), body, t0));
                }
            }
            return r;
        }
    }
}
