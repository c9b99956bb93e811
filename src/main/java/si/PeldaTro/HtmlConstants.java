/*
 * Tables of HTML tags and their attributes that reference other documents, with selector functions
 * built on them. selectAllReferencedDocuments applies, to simple tags,
 * TreeConstants.alternativeFct over five selectors: the two tag/attribute pair tables, the img and
 * layer tables, and an applet selector that prefixes the codebase to the code attribute.
 */
package si.PeldaTro;

public class HtmlConstants {

  /**
   * Flat array of alternating pairs: each tag name is followed by one attribute, e.g. a with href.
   */
  public static final String[] simpleStandardHtmlTagAttrs = { 
    "a"               , "href",           
    "area"            , "href",          
    "body"            , "background",      
    "embed"           , "src",             
    "form"            , "action",          
    "frame"           , "src",             
    "link"            , "href",            
    "script"          , "src",             
    };

  public static final String[] simpleNetscapeAndIEHtmlTagAttrs = {   
    "bgsound"         , "src",             
    "embed"           , "pluginspage",     
    "iframe"          , "src",             
    "ilayer"          , "src",             
    "isindex"         , "action",          
    "table"           , "background",      
    "td"              , "background",      
    "th"              , "background",      
    };

  /**
   * Here the first entry is the tag and each following entry is one of its attributes, so img
   * lists four.
   */
  public static final String[] imgTagAttrs  
                                   = { "img", "src", "lowsrc", "usemap", "dynsrc"};

  public static final String[] layerTagAttrs  
                                   = { "layer", "background", "src"};

  /**
   * Selects the applet code attribute through the superclass, then adjusts the result using the
   * archive and codebase attributes.
   */
  protected static class TreeFunctionSelectAppletCodeAttr extends TreeFunctionSelectAttribute {
    public TreeFunctionSelectAppletCodeAttr() {
      super("applet", "code");
      }
    public Tree apply(Tree t) {
      Tree res = super.apply(t);
      // No result from the superclass is passed on as null.
      if (res == null) return null;
      String codebaseattr = ((SimpleTag)t).getAttrMap().at("codebase");
      // AttrMap.at(String) gives "" for an absent attribute; an applet with an archive but no
      // codebase yields null for its code attribute.
      if ((!((SimpleTag)t).getAttrMap().at("archive").equals("")) && (codebaseattr.equals("")))
                       return null;
      if (codebaseattr.equals("")) return res;
      // The codebase is a directory, so codebase "classes" or "classes/" and code "Main.class"
      // give "classes/Main.class".
      if (!codebaseattr.endsWith("/")) codebaseattr += "/";
      // The joined path is returned as a new Text node made by the shared factory.
      return TreeFunction.fac.Text(codebaseattr + res.toString());
      }
    }

  /**
   * Pairs the applet archive selector with the code selector above.
   */
  public static final TreeFunction selectAppletAttrs = new TreeFunctionPair(
                      TreeConstants.selectAttribute0.getFct("applet", "archive"),
                      new TreeFunctionSelectAppletCodeAttr()
                      );

  public static TreeFunction selectAllReferencedDocuments() {
    return TreeConstants.transSimpleTags.getFct(
           TreeConstants.alternativeFct.getFct(new TreeFunction[]{
           TreeConstants.selectAttributes0.getFct(simpleStandardHtmlTagAttrs),
           TreeConstants.selectAttributes0.getFct(simpleNetscapeAndIEHtmlTagAttrs),
           TreeConstants.selectTagAttributes0.getFct(imgTagAttrs),
           TreeConstants.selectTagAttributes0.getFct(layerTagAttrs),
           selectAppletAttrs
           }));
    }

  /**
   * Declared after selectAppletAttrs, which the method reads, so that field is already set when
   * this initializer runs.
   */
  public static final TreeFunction selectAllReferencedDocuments  = selectAllReferencedDocuments();

  }
