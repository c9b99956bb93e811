/*
 * Static library of reusable tree functions and factories that build them. Base functions discard
 * the input, keep it, or return null; null stands for "undefined" and lets the alternative and
 * composition chains fall through to the next function. Wrapper factories lift a function onto
 * compound tags and lists. The ready-made selections are GeneralTransformer instances: transText
 * passes its function in the first slot, transSimpleTags in the fourth, and the fifth and sixth
 * slots take compound and list handlers.
 */
package si.PeldaTro;

public class TreeConstants {

  /**
   * Built from the factory when the class loads, so a TreeFactory must already have been
   * constructed by then; otherwise getFactory returns null.
   */
  static final Tree empty = TreeFactory.getFactory().TreeList();


  /**
   * Discards any input and returns the shared empty list.
   */
  public static final TreeFunction emptyFct = 
    new TreeFunction() {
      public Tree apply(Tree t) {
        return empty;
      }
    };


  /**
   * Leaves become the empty list, while inner nodes pass through unchanged.
   */
  public static final TreeFunction emptyLeaveFct = 
    new TreeFunction() {
      public Tree apply(Tree t) {
        return t.isLeave()?empty:t;
      }
    };


  public static final TreeFunction identFct = 
    new TreeFunction() {
      public Tree apply(Tree t) {
        return t;
      }
    };


  public static final TreeFunction undefFct = 
    new TreeFunction() {
      public Tree apply(Tree t) {
        return null; // means: undefined, 
        // should only be used in combination with other functions like
        // "alternative" or "composition"
      }
    };


  /**
   * Ignores its argument and always hands back identFct.
   */
  public static final TreeFunctionFromTreeFunction compoundIdent =
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return identFct;
      }
    };


  public static final TreeFunctionFromTreeFunction compoundApply = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionCompoundApply(fct);
      }
    };


  public static final TreeFunctionFromTreeFunction compoundToListApply = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionCompoundToList(fct);
      }
    };


  public static final TreeFunctionFromTreeFunction compoundApply1 = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionCompoundApply1(fct);
      }
    };


  public static final TreeFunctionFromTreeFunction listApply = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionListApply(fct);
      }
    };


  public static final TreeFunctionFromTreeFunction listToCompound = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionListToCompound(fct);
      }
    };


  // compose a simpleTag filter with a tree filter
  public static final TreeFunctionFromTreeFunction transSimpleTags = 
    new TreeFunctionFromTreeFunction() {
      // The given function, wrapped by totalFct, handles simple tags, and the first three slots
      // yield the empty list. Compound tags are flattened and lists mapped element-wise by the
      // last two factories.
      public TreeFunction getFct(TreeFunction fct) {
        return 
        new GeneralTransformer
	  (emptyFct,
           emptyFct,
           emptyFct,
           totalFct.getFct(fct),
           compoundToListApply,
           listApply);
      }
    };


  // compose a text filter with a tree filter
  public final static TreeFunctionFromTreeFunction transText = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new GeneralTransformer
	  (totalFct.getFct(fct),
           emptyFct,
           emptyFct,
           emptyFct,
           compoundToListApply,
	   listApply);
      }
    };


  public final static TreeFunctionFromTreeFunction totalFct = 
    new TreeFunctionFromTreeFunction() {
      public TreeFunction getFct(TreeFunction fct) {
        return new TreeFunctionTotalFct(fct);
      }
    };


  /**
   * Builds a right-nested chain: [f,g,h] becomes Alt(f, Alt(g,h)), so f is tried first. A single
   * function is returned unwrapped, and an empty array gives undefFct.
   */
  public final static TreeFunctionFromTreeFunctionArray alternativeFct = 
    new TreeFunctionFromTreeFunctionArray() {
      public TreeFunction getFct(TreeFunction[] fa) {
	TreeFunction fct = undefFct;
	if (fa.length>0) {
	  fct=fa[fa.length-1];
	  for (int i=fa.length-1; i>0; i--)
	    fct = new TreeFunctionAlternative(fa[i-1],fct);
	}
	return fct;
      }
    };


  /**
   * [f,g,h] becomes Comp(f, Comp(g,h)), so f runs first, then g, then h, and the chain stops at
   * the first null.
   */
  public final static TreeFunctionFromTreeFunctionArray composeFct = 
    new TreeFunctionFromTreeFunctionArray() {
      public TreeFunction getFct(TreeFunction[] fa) {
	TreeFunction fct = undefFct;
	if (fa.length>0) {
	  fct=fa[fa.length-1];
	  for (int i=fa.length-1; i>0; i--)
	    fct = new TreeFunctionComposition(fa[i-1],fct);
	}
	return fct;
      }
    };


  /**
   * The raw selector without any traversal; selectSimpleTag wraps it to walk a whole tree.
   */
  public final static TreeFunctionFromString selectSimpleTag0 = 
    new TreeFunctionFromString() {
      public TreeFunction getFct(String a) {
        return new TreeFunctionSelectTag(a);
      }
    };


  public final static TreeFunctionFromString selectSimpleTag = 
    new TreeFunctionFromString() {
      public TreeFunction getFct(String a) {
        return transSimpleTags.getFct(selectSimpleTag0.getFct(a));
      }
    };


 /**
  * Rewrites text nodes through the composition of a base-URL resolver and
  * Utility.removeHashFromUrl, leaving every other node kind as the empty list.
  */
 public final static TreeFunctionFromString toAbsolutURL = 
    new TreeFunctionFromString() {
      public TreeFunction getFct(String baseURL) {
        return transText.getFct(
                                new TreeFunctionTranslateText (
                                                               new StringFunctionComposition (
                                                                                              new StringFunctionToAbsolutURL (baseURL),
                                                                                              Utility.
                                                                                              removeHashFromUrl
                                                                                              )
                                                               )
                                );
      }
    };


  /**
   * For ["a","b"] this builds Alt(sel a, Alt(sel b, emptyFct)). Because the chain ends in
   * emptyFct, a tag that every selector rejects with null yields the empty list rather than null.
   */
  public final static TreeFunctionFromStringArray selectSimpleTags = 
    new TreeFunctionFromStringArray() {
      public TreeFunction getFct(String[] a) {
        TreeFunction fct = emptyFct;
        for (int i=a.length; i>0; i--)
          fct = new TreeFunctionAlternative(selectSimpleTag0.getFct(a[i-1]),
                                            fct);
        return transSimpleTags.getFct(fct);
      }
    };


  public final static TreeFunctionFromString2 selectAttribute0 = 
    new TreeFunctionFromString2() {
      public TreeFunction getFct(String attr, String tag) {
        return new TreeFunctionSelectAttribute(attr,tag);
      }
    };


  public final static TreeFunctionFromString2 selectAttribute = 
    new TreeFunctionFromString2() {
      public TreeFunction getFct(String attr, String tag) {
        return transSimpleTags.getFct(selectAttribute0.getFct(attr,tag));
      }
    };


  /**
   * Reads the array as (attribute, tag) pairs from the end, so its length must be even. For
   * example, ["href","a","src","img"] becomes Alt(sel(href,a), Alt(sel(src,img), undefFct)).
   */
  public final static TreeFunctionFromStringArray selectAttributes0 = 
    new TreeFunctionFromStringArray() {
      public TreeFunction getFct(String[] a) {
        TreeFunction fct = undefFct;
        for (int i=a.length; i>0; i-=2)
          fct = new TreeFunctionAlternative(selectAttribute0.getFct(a[i-2],
                                                                     a[i-1]),
                                            fct);
        return fct;
      }
    };


  public final static TreeFunctionFromStringArray selectAttributes = 
    new TreeFunctionFromStringArray() {
      public TreeFunction getFct(String[] a) {
        return transSimpleTags.getFct(selectAttributes0.getFct(a));
      }
    };


  /**
   * a[0] is the attribute name and every later entry is a tag name. For example,
   * ["href","a","link"] becomes Pair(sel(href,a), Pair(sel(href,link), undefFct)); an array of
   * length one or less gives undefFct.
   */
  public final static TreeFunctionFromStringArray selectTagAttributes0 = 
    new TreeFunctionFromStringArray() {
      public TreeFunction getFct(String[] a) {
        TreeFunction fct = undefFct;
        for (int i=a.length; i>1; i--)
          fct = new TreeFunctionPair(selectAttribute0.getFct(a[0],a[i-1]),fct);
        return fct;
      }
    };


  /**
   * Leaves and compounds are kept as they are, and only lists are rebuilt through listToCompound.
   */
  public static final TreeFunction toCompoundTree =
    new GeneralTransformer
      (identFct, identFct, identFct, identFct, compoundIdent, listToCompound);


  /**
   * Compounds are turned into lists of start tag, body and end tag, so the result has no nesting.
   */
  public static final TreeFunction toFlatTree =
    new GeneralTransformer
      (identFct, identFct, identFct, identFct, compoundToListApply, listApply);


  // select all tags from input
  public static final TreeFunction allTags = 
    new GeneralTransformer(emptyFct,
			   emptyFct,
			   emptyFct,
			   identFct,
			   compoundToListApply,
			   listApply);


  // select all text from input
  public static final TreeFunction allText = 
    new GeneralTransformer(identFct,
			   emptyFct,
			   emptyFct,
			   emptyFct,
			   compoundToListApply,
			   listApply);


  /**
   * Small factory interfaces that build a TreeFunction from string or function parameters.
   */
  public interface TreeFunctionFromString           { public TreeFunction getFct(String a);           }
  public interface TreeFunctionFromString2          { public TreeFunction getFct(String a, String b); }
  public interface TreeFunctionFromStringArray      { public TreeFunction getFct(String[] a);         }
  public interface TreeFunctionFromTreeFunctionArray { public TreeFunction getFct(TreeFunction[] fa); }


}
