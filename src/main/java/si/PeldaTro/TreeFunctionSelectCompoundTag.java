/*
 * Passes through a compound tag whose start tag's name equals the configured tag name; every other
 * tree gives null.
 */
package si.PeldaTro;

public class TreeFunctionSelectCompoundTag implements TreeFunction {
    protected SimpleTag tag;

    public
    TreeFunctionSelectCompoundTag(SimpleTag tag) {
        this.tag = tag;
    }

    public
    TreeFunctionSelectCompoundTag(String tagName) {
        this.tag = TreeFunction.fac.SimpleTag(tagName);
    }

    public Tree
    apply(Tree t) {
        // The start tag is cast to SimpleTag, so it has to be one, or the cast throws.
        if (!t.isCompoundTag() || !((SimpleTag)((CompoundTag)t).getStartTag()).getTagName().equals(tag.getTagName()))
            return null;
        else
            return t;
    }
}
