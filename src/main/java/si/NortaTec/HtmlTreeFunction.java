package si.NortaTec;

/**
 * function mapping an HTML tree to an HTML tree
 */
public interface HtmlTreeFunction {
	/**
	 * Fixed when the interface is initialized; the factory must exist by then or fac stays null.
	 */
	static final HtmlTreeFactory fac = HtmlTreeFactory.getFactory();
	
	HtmlTree apply(HtmlTree tree);
}
