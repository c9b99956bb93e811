/*
 * Builds an HTML tree from builder callbacks: comments, doctypes and text are appended at once,
 * while a tag's name and attributes are gathered between addTagOpen and addTagClose and appended
 * as one simple tag.
 */
package si.NortaTec;

public class HtmlTreeConstructor implements HtmlTreeBuilder {
	
	private HtmlTree res;
	private HtmlTreeFactory f;
	
	public HtmlTreeConstructor() {
		f = HtmlTreeFactory.getFactory();
		res = f.HtmlTreeList();
	}
	
	public void addComment(String text) {
		res = res.concat(f.HtmlComment(text));
	}

	public void addDocType(String text) {
		res = res.concat(f.HtmlDocType(text));
	}

	public void addText(String text) {
		res = res.concat(f.HtmlText(text));
	}
	
	private String tagName = null;
	private HtmlAttrName attrName = null;
	private HtmlAttrValue attrValue = null;
	private HtmlAttrMap attributes = null;
	
	public void addTagOpen(String tagName) {
		this.tagName = tagName;
		attributes = f.HtmlAttrMap();
	}

	public void addTagClose() {
		// A pending attribute name that never got a value is stored with an empty value before the
		// tag is finished.
		if(attrName!=null) 
			addAttrValue("");
		res = res.concat(f.HtmlSimpleTag(tagName, attributes));
		tagName = null;
		attributes = null;
	}

	public void addAttrName(String attrName) {
		// A second name arriving before any value closes the first one with an empty value, so
		// names a then b give a="" and b pending.
		if(this.attrName!=null) addAttrValue("");
		this.attrName = f.HtmlAttrName(attrName);
	}
	
	public void addAttrValue(String attrValue) {
		this.attrValue = f.HtmlAttrValue(attrValue);
		this.attributes = this.attributes.putAt(this.attrName, this.attrValue);
		this.attrName = null;
		this.attrValue = null;
	}

	public void addError(String message) {
	}
	
	public void addEof() {
		// An open tag left unclosed at end of input is still added to the tree.
		if(tagName!=null) addTagClose();
	}
	
	public HtmlTree getTree() {
		// Hands over the tree and starts a fresh empty list, so a later call returns only what was
		// added after this one.
		HtmlTree res = this.res;
		this.res = f.HtmlTreeList();
		return res;
	}
}
