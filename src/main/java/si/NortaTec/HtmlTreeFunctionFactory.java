/*
 * Derives a tree function from a given inner function, as used to set how compound and list nodes
 * are handled.
 */
package si.NortaTec;

public interface HtmlTreeFunctionFactory {
	public HtmlTreeFunction getFct(HtmlTreeFunction fct);
}
