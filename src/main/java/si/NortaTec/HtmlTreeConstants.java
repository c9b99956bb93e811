package si.NortaTec;

/**
 * general function from inside and outside a package
 * @see HtmlTree
 */
public class HtmlTreeConstants {
	
	/**
	 * cached empty list
	 */
	static final HtmlTree empty = HtmlTreeFactory.getFactory().HtmlTreeList();
	
	/**
	 * function returning the empty list
	 */
	static final public HtmlTreeFunction emptyFct = new HtmlTreeFunction() {
		// Alternatives compare results to this shared empty instance by reference, so "no result"
		// must be signalled with it. The factory must be constructed before this class loads, or
		// empty is built from a null factory.
		public HtmlTree apply(HtmlTree tree) {
			return empty;
		}
	};
	
	/**
	 * Drops leaves and keeps inner nodes.
	 */
	static final public HtmlTreeFunction emptyLeaveFct = new HtmlTreeFunction() {
		public HtmlTree apply(HtmlTree tree) {
			return tree.isLeave()?empty:tree;
		}
	};
	
	/**
	 * identity function
	 */
	static final public HtmlTreeFunction identFct = new HtmlTreeFunction() {
		public HtmlTree apply(HtmlTree tree) {
			return tree;
		}
	};
	
	/**
	 * identity function factory
	 */
	static final public HtmlTreeFunctionFactory compoundIdent = new HtmlTreeFunctionFactory() {
		// Ignores its argument, so compound nodes pass through untouched.
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return identFct;
		}
	};
	
	/**
	 * compound apply factory
	 */
	static final public HtmlTreeFunctionFactory compoundApply = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlTreeFunctionCompoundApply(fct);
		}
	};
	/**
	 * Turns a compound node into a flat list of its transformed start tag, body and end tag.
	 */
	static final public HtmlTreeFunctionFactory compoundToListApply = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlTreeFunctionCompoundToList(fct);
		}
	};
	
	/**
	 * compound apply factory
	 */
	static final public HtmlTreeFunctionFactory compoundApply1 = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlTreeFunctionCompoundApply1(fct);
		}
	};
	
	static final public HtmlTreeFunctionFactory listApply = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlTreeFunctionListApply(fct);
		}
	};
	
	static final public HtmlTreeFunctionFactory listToCompound = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlTreeFunctionListToCompound(fct);
		}
	};
	
	/**
	 * Text, comments and doctypes are dropped. Compounds and lists are opened up so that nested
	 * simple tags still reach fct.
	 */
	static final public HtmlTreeFunctionFactory transSimpleTags = new HtmlTreeFunctionFactory() {
		public HtmlTreeFunction getFct(HtmlTreeFunction fct) {
			return new HtmlGeneralTransformer(
				emptyFct,				// text
				emptyFct,				// comment 
				emptyFct,				// docType
				fct,					// simple tag transformation
				compoundToListApply,	// compound transformation
				listApply				// list transformation
			);
		}
	};
	
	/**
	 * Leaves stay unchanged; lists are regrouped into compound nodes wherever start and end tags
	 * match.
	 */
	static final public HtmlTreeFunction toCompoundTree = new HtmlGeneralTransformer(
		identFct,				// text
		identFct,				// comment 
		identFct,				// docType
		identFct,				// simple tag transformation
		compoundIdent,			// compound transformation
		listToCompound			// list transformation
	);
	
	/**
	 * The inverse grouping: every compound node becomes a list of its parts, so only leaves remain
	 * in lists.
	 */
	static final public HtmlTreeFunction toFlatTree = new HtmlGeneralTransformer(
		identFct,				// text
		identFct,				// comment 
		identFct,				// docType
		identFct,				// simple tag transformation
		compoundToListApply,	// compound transformation
		listApply				// list transformation
	);
	
	/**
	 * function extracting all tags without text and comments 
	 */
	static final public HtmlTreeFunction allTags = new HtmlGeneralTransformer(
		emptyFct,				// text
		emptyFct,				// comment 
		emptyFct,				// docType
		identFct,				// simple tag transformation
		compoundToListApply,	// compound transformation
		listApply				// list transformation
	);
	
	/**
	 * function extracting all text without tags
	 */
	static final public HtmlTreeFunction allText = new HtmlGeneralTransformer(
		identFct,				// text
		emptyFct,				// comment 
		emptyFct,				// docType
		emptyFct,				    // simple tag transformation
		compoundToListApply,	// compound transformation
		listApply					//	list transformation
	);
}
