/*
 * Turns a compound tag into a flat list of fct applied to its start tag, body and end tag; any
 * other input fails at the cast.
 */
package si.NortaTec;

public class HtmlTreeFunctionCompoundToList extends HtmlTreeFunctionCompound {
	
	public HtmlTreeFunctionCompoundToList(HtmlTreeFunction f) {
		super(f);
	}
	
	public HtmlTree apply(HtmlTree tree) {
		HtmlCompoundTag compound = (HtmlCompoundTag)tree;
		return fac.HtmlTreeList().
			concat(fct.apply(compound.getStartTag())).
			concat(fct.apply(compound.getBody())).
			concat(fct.apply(compound.getEndTag()));
	}
};
