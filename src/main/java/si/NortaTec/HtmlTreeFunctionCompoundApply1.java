/*
 * Like its parent, but a rebuilt list of start tag, body and end tag is passed through the
 * compound-tree conversion, so matching tags are paired again.
 */
package si.NortaTec;

public class HtmlTreeFunctionCompoundApply1 extends HtmlTreeFunctionCompoundApply {
	
	public HtmlTreeFunctionCompoundApply1(HtmlTreeFunction fct) {
		super(fct);
	}
	
	public HtmlTree apply(HtmlTree tree) {
		return super.apply(tree);
	}
	
	protected HtmlTree rebuildCompound(HtmlTree startTag, HtmlTree body, HtmlTree endTag) {
		return fac.HtmlTreeList().
			concat(startTag).concat(body).concat(endTag).
			transformToCompound();
	}
};
