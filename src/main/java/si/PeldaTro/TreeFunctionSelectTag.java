/*
 * Passes through a simple tag whose name equals the configured tag's name, returning the same
 * tree. Any other tree gives null, which the search and pair functions treat as no result.
 */
package si.PeldaTro;

public class TreeFunctionSelectTag implements TreeFunction {
    protected SimpleTag tag;

    public
    TreeFunctionSelectTag(SimpleTag tag) {
        this.tag = tag;
    }

    public
    TreeFunctionSelectTag(String tagName) {
        this.tag = TreeFunction.fac.SimpleTag(tagName);
    }

    public Tree
    apply(Tree t) {
        if (!t.isSimpleTag() || !((SimpleTag)t).getTagName().equals(tag.getTagName()))
            return null;
        else
            return t;
    }
}
