/*
 * Matches a compound tag whose start tag equals the stored tag under areEqualSimpleTags; any other
 * tree fails.
 */
package si.PeldaTro;

public class TreePredicateEqualsCompoundTag extends TreePredicateEqualsSimpleTag {
    public
    TreePredicateEqualsCompoundTag(Tree tag) {
        super(tag);
    }

    public
    TreePredicateEqualsCompoundTag(String tagName) {
        super(tagName);
    }

    public boolean
    isSatisfiedBy(Tree t) {
        return t.isCompoundTag() && ((CompoundTag)t).getStartTag().areEqualSimpleTags(t2);
    }
}
