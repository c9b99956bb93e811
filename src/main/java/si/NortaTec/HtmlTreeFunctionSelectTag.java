/*
 * Selects simple tags with one name: a matching simple tag is returned as is, anything else
 * becomes the shared empty list.
 */
package si.NortaTec;

public class HtmlTreeFunctionSelectTag implements HtmlTreeFunction {
	protected String tagName;
	
	public HtmlTreeFunctionSelectTag(HtmlSimpleTag tag) {
		tagName = tag.getTagName();
	}

	public HtmlTreeFunctionSelectTag(String tagName) {
		// The name is read back from a simple tag built by the factory, so it has the same form as
		// the names compared in apply.
		this.tagName = fac.HtmlSimpleTag(tagName).getTagName();
	}
	
	public HtmlTree apply(HtmlTree tree) {
		return !tree.isHtmlSimpleTag()?
			HtmlTreeConstants.empty:
			!(((HtmlSimpleTag)tree).getTagName().equals(tagName))?
				HtmlTreeConstants.empty:
				tree;
	}
}
