package si.NortaTec;

/**
 * Receives parse events in document order. Attribute calls belong to the tag opened by the latest
 * addTagOpen.
 */
public interface HtmlTreeBuilder {
	public void addComment(String text);		// creating comments
	public void addDocType(String text);		// creating document type

	public void addText(String text); 			// creating text

	public void addTagOpen(String tagName);		// creating tag with attributes
	public void addTagClose();
	public void addAttrName(String attrName);
	public void addAttrValue(String attrValue);

	public void addError(String message);

	public void addEof();

	public HtmlTree getTree();
}
