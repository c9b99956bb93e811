package si.NortaTec;

/**
 * Base of all nodes. A node that is not a list acts as a one-element sequence: length 1, and at(0)
 * is the node itself.
 */
public abstract class HtmlTree {
	/**
	 * An empty argument returns this unchanged. A list argument is spliced in element by element,
	 * so lists never nest inside lists.
	 */
	public HtmlTree concat(HtmlTree tree) {
		if(tree.isHtmlEmptyTree()) 
			return this;
		if(tree.isHtmlTreeList()) 
			return concat(tree, 0, tree.length());
			return HtmlTreeFactory.getFactory().HtmlTreeList(this, tree);
	}
	
	protected HtmlTree concat(HtmlTreeList tree) {
		HtmlTree res = this;
		int len = tree.length();
		for(int i =0;i<len;i++) 
			res = res.concat(tree.at(i));
		return res;
	}
	
	/**
	 * Appends tree.at(index1) up to tree.at(index2-1), one at a time; for example (list, 1, 3)
	 * appends elements 1 and 2. An empty range returns this.
	 */
	public HtmlTree concat(HtmlTree tree, int index1, int index2) {
		HtmlTree res = this;
		for(int i=index1;i<index2;i++) 
			res = res.concat(tree.at(i));
		return res;
	}

	/**
	 * Only indices above 0 throw; every other index returns this node.
	 */
	public HtmlTree at(int index) {
		if(index>0) 
			throw new ArrayIndexOutOfBoundsException("access of element "+index+" in simple tree");
		return this;
	}
	
	public int length() {
		return 1;
	}
	
	public boolean isHtmlEmptyTree() {
		return false;
	}
	public boolean isHtmlTreeList() {
		return false;
	}
	public boolean isHtmlSimpleTag() { 
		return false;
	}
	public boolean isHtmlCompoundTag() {
		return false;
	}
	public abstract boolean isLeave();
	public boolean isInnerNode() {
		return !isLeave();
	}
	public boolean isHtmlText(){
		return false;
	}
	public boolean isHtmlDocType(){
		return false;
	}
	public boolean isHtmlComment(){
		return false;
	}
	
	public boolean isHtmlEndTag() {
		return false;
	}
	public boolean isHtmlStartTag() {
		return false;
	}
	/**
	 * Scans from the last element backwards, so the most recent open tag matches first. Returns -1
	 * when nothing matches.
	 */
	public int searchMatchingTag(HtmlTree endTag) {
		int i;
		for(i=length()-1;i>=0&&!at(i).areMachingTags(endTag);i--);
		return i;
	}
	public boolean areEqualSimpleTags(HtmlTree other) {
		return false;
	}
	public boolean areMachingTags(HtmlTree endTag) {
		return false;
	}
	
	public abstract String toString(HtmlToString transformer);
	
	public String toString() {
		return toString(new HtmlToString());
	}
	
	public String getPlainText() {
		return toString(new HtmlToStringPlainText());
	}
	
	public String getComment() {
		return toString(new HtmlToStringComment());
	}
	
	public String toSyntaxTree() {
		return toString(new HtmlToStringSyntaxTree());
	}

	public abstract void process(HtmlTreeVisitor visitor);
	public abstract HtmlTree transform(HtmlTransformer transformer);
	
	public HtmlTree  transformToCompound() { 
		return HtmlTreeConstants.toCompoundTree.apply(this);
	}
	public HtmlTree  transformToFlat() {
			return HtmlTreeConstants.toFlatTree.apply(this);
	}

	/**
	 * Select all simple tags with a given name; other tags, text
	 * and comments are removed
	 * @param tagName tag name to select
	 * @return this without any text and any comment and just tags with name tagName
	 */
	public HtmlTree selectTags(String tagName) {
		return HtmlTreeConstants.transSimpleTags.
			getFct(new HtmlTreeFunctionSelectTag(tagName)).
			apply(this);
	}
		
	/**
	 * Select all simple tags with one of the given names; other tags, text
	 * and comments are removed
	 * @param tagName array of tag names to select
	 * @return this without any text and any comment and just tags with one
	 * of names in tagName */
	public HtmlTree selectTags(String[] tagName) {
		// The loop runs backwards so that tagName[0] ends up outermost and is tried first. The
		// chain ends in emptyFct, so an empty array selects nothing.
		HtmlTreeFunction f = HtmlTreeConstants.emptyFct;
		
		for(int i=tagName.length; i>0; i--) {
			f = new HtmlTreeFunctionAlternative(
				new HtmlTreeFunctionSelectTag(tagName[i-1]),
				f
			);
		}
		return HtmlTreeConstants.transSimpleTags.getFct(f).apply(this);
	}
}
