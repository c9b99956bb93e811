/*
 * Base for functions that hold an inner function fct and apply it to parts of a tree.
 */
package si.NortaTec;

 public abstract class HtmlTreeFunctionCompound implements HtmlTreeFunction {
	
	protected HtmlTreeFunction fct;
	
	public HtmlTreeFunctionCompound(HtmlTreeFunction fct) {
		this.fct = fct;
	}
}
