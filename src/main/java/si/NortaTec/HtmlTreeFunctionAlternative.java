/*
 * Tries f1 and falls back to f2 only when f1 returns the shared empty list; the check is by
 * identity.
 */
package si.NortaTec;

public class HtmlTreeFunctionAlternative implements HtmlTreeFunction {
	protected HtmlTreeFunction f1;
	protected HtmlTreeFunction f2;
	
	public HtmlTreeFunctionAlternative(HtmlTreeFunction f1, HtmlTreeFunction f2) {
		this.f1 = f1;
		this.f2 = f2;
	}
	
	public HtmlTree apply(HtmlTree tree) {
		HtmlTree h1 = f1.apply(tree);
		return h1!=HtmlTreeConstants.empty?h1:f2.apply(tree);
	}
}
