/*
 * Applies the wrapped function to each element of a tree list, or directly to a tree that is not a
 * list. When no element's result differs by identity, the input list itself is returned.
 */
package si.PeldaTro;

public class TreeFunctionListApply extends TreeFunctionCompound {
    public
    TreeFunctionListApply(TreeFunction f) {
        super(f);
    }

    public Tree
    apply(Tree t) {
        if (!t.isTreeList()) {
            return fct.apply(t);
        } else {
            Tree tl = t, r = tl;
            int len = tl.length();
            for (int i=0; i<len; i++) {
                Tree t0 = tl.at(i), t1 = fct.apply(t0);
                // The new list is built lazily. At the first element whose result differs by
                // identity, the unchanged elements before it are copied in, and every result after
                // that is appended.
                if (r!=tl || t1!=t0) {
                    if (r==tl) {
                        r = TreeFunction.fac.TreeList();
                        for (int j=0; j<i; j++)
                            r = r.concat(tl.at(j));
                    }
                    r = r.concat(t1);
                }
            }
            return r;
        }
    }
}
