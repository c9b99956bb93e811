/*
 * Tree function that also offers an apply taking the function to run as an extra argument.
 */
package si.NortaTec;

public interface HtmlTreeFunctionTransform extends HtmlTreeFunction {
	/**
	 * transforms apply function
	 */
	public HtmlTree apply(HtmlTreeFunction fct, HtmlTree tree);
}
