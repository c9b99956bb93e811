/*
 * Tests whether a tree meets a condition, so conditions can be combined.
 */
package si.NortaTec;

public interface HtmlTreePredicate {
	public boolean isSatisfiedBy(HtmlTree tree);
}
