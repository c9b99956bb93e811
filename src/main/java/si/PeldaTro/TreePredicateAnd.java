/*
 * True when every predicate holds. The predicates are checked in array order and the check stops
 * at the first failure; an empty array gives true.
 */
package si.PeldaTro;

public class TreePredicateAnd implements TreePredicate {
    protected TreePredicate[] predicates;

    public
    TreePredicateAnd(TreePredicate p1, TreePredicate p2) {
        this.predicates = new TreePredicate[2];
        this.predicates[0] = p1;
        this.predicates[1] = p2;
    }

    public
    TreePredicateAnd(TreePredicate[] p) {
        // The array reference is stored as given, so later changes to that array change this
        // predicate.
        this.predicates = p;
    }

    public boolean
    isSatisfiedBy(Tree t) {
        boolean r = true;
        for (int i=0; i<predicates.length && r; i++)
            r = predicates[i].isSatisfiedBy(t);
        return r;
    }
}
