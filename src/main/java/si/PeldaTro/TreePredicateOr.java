/*
 * True when any predicate holds. The predicates are checked in array order and the check stops at
 * the first success; an empty array gives false.
 */
package si.PeldaTro;

public class TreePredicateOr implements TreePredicate {
    protected TreePredicate[] predicates;

    public
    TreePredicateOr(TreePredicate p1, TreePredicate p2) {
        this.predicates = new TreePredicate[2];
        this.predicates[0] = p1;
        this.predicates[1] = p2;
    }

    public
    TreePredicateOr(TreePredicate[] p) {
        // The array reference is stored as given, so later changes to that array change this
        // predicate.
        this.predicates = p;
    }

    public boolean
    isSatisfiedBy(Tree t) {
        boolean r = false;
        for (int i=0; i<predicates.length && !r; i++)
            r = predicates[i].isSatisfiedBy(t);
        return r;
    }
}
