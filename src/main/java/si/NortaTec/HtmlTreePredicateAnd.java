/*
 * Conjunction of predicates; the array constructor keeps the caller's array, so later changes to
 * it affect this predicate.
 */
package si.NortaTec;

public class HtmlTreePredicateAnd implements HtmlTreePredicate {
	protected HtmlTreePredicate[] predicates;	
	
	public HtmlTreePredicateAnd(HtmlTreePredicate pred1, HtmlTreePredicate pred2) {
		predicates = new HtmlTreePredicate[2];
		predicates[0] = pred1;
		predicates[1] = pred2;
	}
	
	public HtmlTreePredicateAnd(HtmlTreePredicate[] preds) {
		this.predicates = preds;
	}
	
	public boolean isSatisfiedBy(HtmlTree tree) {
		boolean res = true;
		// Stops at the first false result; an empty array yields true.
		for(int i=0;i<predicates.length&&res;i++) {
			res = predicates[i].isSatisfiedBy(tree);
		}
		return res;
	}
}
