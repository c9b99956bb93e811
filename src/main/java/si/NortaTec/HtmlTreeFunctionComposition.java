/*
 * Chains two functions: the result is f2 applied to f1's result, so f1 runs first.
 */
package si.NortaTec;

public class HtmlTreeFunctionComposition implements HtmlTreeFunction {
	protected HtmlTreeFunction f1;
	protected HtmlTreeFunction f2;
	
	public HtmlTreeFunctionComposition(HtmlTreeFunction f1, HtmlTreeFunction f2) {
		this.f1 = f1;
		this.f2 = f2;
	}
	
	public HtmlTree apply(HtmlTree tree) {
		return f2.apply(f1.apply(tree));
	}
}
