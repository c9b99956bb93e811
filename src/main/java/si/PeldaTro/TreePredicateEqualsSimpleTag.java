/*
 * Tests a tree against a stored tag with areEqualSimpleTags. The string constructor builds that
 * tag from a name through the factory.
 */
package si.PeldaTro;

public class TreePredicateEqualsSimpleTag implements TreePredicate {
    /**
     * The compound-tag subclass also reads this field.
     */
    protected Tree t2;

    public
    TreePredicateEqualsSimpleTag(Tree tag) {
        this.t2 = tag;
    }

    public
    TreePredicateEqualsSimpleTag(String tag) {
        this(TreeFactory.getFactory().SimpleTag(tag));
    }

    public boolean
    isSatisfiedBy(Tree t) {
        return t.areEqualSimpleTags(t2);
    }
}
