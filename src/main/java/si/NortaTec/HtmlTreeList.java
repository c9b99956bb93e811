/*
 * Abstract list node, never a leaf, that sends visitors, transformers and string conversion to
 * their list-specific methods; length and indexing are left to subclasses.
 */
package si.NortaTec;

public abstract class HtmlTreeList extends HtmlTree {
	public abstract int length();
	public abstract HtmlTree at(int i) ;
	
	public boolean isHtmlTreeList() { return true;}
	
	public boolean isLeave() {
		return false;
	}
	
	public void process(HtmlTreeVisitor visitor) {
		visitor.processHtmlTreeList(this);
	}
	
	public HtmlTree transform(HtmlTransformer transformer) {
		return transformer.transformHtmlTreeList(this);
	}
	
	public String toString(HtmlToString transformer) {
		return transformer.toStringHtmlTreeList(this);
	}
}
