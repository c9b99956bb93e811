/*
 * Applies fct to each element of a list and joins the results; non-list trees are returned
 * unchanged.
 */
package si.NortaTec;

public class HtmlTreeFunctionListApply implements HtmlTreeFunction {

	private HtmlTreeFunction fct;
	
	public HtmlTreeFunctionListApply(HtmlTreeFunction fct) {
		this.fct = fct;
	}
	
	public HtmlTree apply(HtmlTree tree) {
		if(!tree.isHtmlTreeList()) return tree;
		HtmlTreeList treeList = (HtmlTreeList)tree;
		HtmlTree res = treeList;
		int len = treeList.length();
		for(int i=0;i<len;i++) {
			HtmlTree element = treeList.at(i);
			HtmlTree myElement = fct.apply(element);
			// Copies lazily: while every element comes back identical, res stays the input list;
			// at the first change, earlier elements are copied into a new list.
			if(res!=treeList||myElement!=element) {
				if(res==treeList) {
					res = fac.HtmlTreeList();
					for(int j=0;j<i;j++) {
						res = res.concat(treeList.at(j));
					}
				}
				res = res.concat(myElement);
			} 
		}
		return res;
	}
}
