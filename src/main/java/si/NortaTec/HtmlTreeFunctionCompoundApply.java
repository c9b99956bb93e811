/*
 * Applies fct to the start tag, body and end tag of a compound tag; any other tree is returned
 * unchanged.
 */
package si.NortaTec;

public class HtmlTreeFunctionCompoundApply extends HtmlTreeFunctionCompound {
	
	public HtmlTreeFunctionCompoundApply(HtmlTreeFunction fct) {
		super(fct);
	}
	
	public HtmlTree apply(HtmlTree tree) {
		if(tree.isHtmlCompoundTag()) {
			HtmlCompoundTag compound = (HtmlCompoundTag)tree;
			HtmlTree res = compound;
			HtmlTree startTag = compound.getStartTag();
			HtmlTree body = compound.getBody();
			HtmlTree endTag = compound.getEndTag();
			HtmlTree myStartTag = fct.apply(startTag);
			HtmlTree myBody = fct.apply(body);
			HtmlTree myEndTag = fct.apply(endTag);
			// Rebuilds only when some part changed by identity, so an untouched compound is
			// returned as the same object.
			if(startTag!=myStartTag||body!=myBody||endTag!=myEndTag) {
				res = rebuildCompound(myStartTag, myBody, myEndTag);
			}
			return res;
		} else {
			return tree;
		}
	}
	
	protected HtmlTree rebuildCompound(HtmlTree startTag, HtmlTree body, HtmlTree endTag) {
		// The rebuilt result is a flat list of start tag, body and end tag, not a new compound
		// tag.
		return fac.HtmlTreeList().concat(startTag).concat(body).concat(endTag);
	}
};
