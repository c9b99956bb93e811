/*
 * Groups a flat list into compound tags: each end tag whose matching start tag is found in the
 * result built so far replaces that start tag and everything after it with one compound node,
 * while other elements are processed as usual.
 */
package si.NortaTec;

public class HtmlTreeCompoundTransformer extends HtmlTreeTransformer {
	public void processHtmlTreeList(HtmlTreeList tree) {
		int len = tree.length();
		int matchingIndex;
		for(int i=0;i<len;i++) {
			HtmlTree element = tree.at(i);
			if(element.isHtmlEndTag()&&(matchingIndex=res.searchMatchingTag(element))!=-1) {
				HtmlTree endRes = save();
				res = res.concat(endRes, 0, matchingIndex);
				HtmlTree body = f.HtmlTreeList().
					concat(endRes, matchingIndex+1, endRes.length());
				append(f.HtmlCompoundTag(endRes.at(matchingIndex), body, element));
			} else {
				element.process(this);
			}
		}
	}
}
