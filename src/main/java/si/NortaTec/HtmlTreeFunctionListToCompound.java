/*
 * Pairs start and end tags of a flat list into compound tags, applying fct to every element that
 * does not close a pair.
 */
package si.NortaTec;

public class HtmlTreeFunctionListToCompound extends HtmlTreeFunctionCompound {
	
	public HtmlTreeFunctionListToCompound(HtmlTreeFunction fct) {
		super(fct);
	}
	
	public HtmlTree apply(HtmlTree tree) {
		if(!tree.isHtmlTreeList()) return tree;
		HtmlTreeList treeList = (HtmlTreeList)tree;
		HtmlTree res = fac.HtmlTreeList();
		int len = treeList.length();
		for(int i=0;i<len;i++) {
			HtmlTree h = treeList.at(i);
			int index;
			// searchMatchingTag scans res from its end, so an end tag pairs with the nearest
			// earlier matching start; with no match it is kept as an ordinary element.
			if(!h.isHtmlEndTag()||
				(index=res.searchMatchingTag(h))==-1
			) {
				res = res.concat(fct.apply(h));
			} else {
				// Example: after <b> and x, res is [<b>, x]; </b> matches index 0, so res becomes
				// empty plus compound(<b>, [x], </b>).
				HtmlTree endRes = res;
				res = fac.HtmlTreeList().concat(endRes, 0, index);
				HtmlTree body = fac.HtmlTreeList().
					concat(endRes, index+1, endRes.length());
				res = res.concat(
					fac.HtmlCompoundTag(endRes.at(index), body, h)
				);
			}
		}
		return res;
	}
}
