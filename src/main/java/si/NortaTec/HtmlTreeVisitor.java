package si.NortaTec;

//-------------------------------------------------------------\\

/**
 * This basic class of the visitor design pattern represents a traversal of a
 * HTML tree. It can be used as a super class for other visitors.
 * <br>
 * The default action in a visitor of a HTML compound tag or a list of HTML trees
 * is to continue the traversal into its components. Any visitor that only needs
 * to focus on HTML compound tags can redefine that method.
 * <br>
 * This class of HTML tree visitor represents the basic visitor, that adds nothing to the
 * process. See HtmlTreeTransformer for a visitor that recreates a html tree.
 */
public
   abstract
      class HtmlTreeVisitor
{
   // the visitor is itself responsible to process operations that put together
   // partial results from sub structures

   abstract public void processHtmlText(HtmlText t);
   abstract public void processHtmlDocType(HtmlDocType d);
   abstract public void processHtmlComment(HtmlComment c);
   abstract public void processHtmlSimpleTag(HtmlSimpleTag t);
   /**
    * By default the start tag, body and end tag are visited in that order. A subclass that
    * overrides this takes over the descent.
    */
   public void processHtmlCompoundTag(HtmlCompoundTag t)
   {
      t.getStartTag().process(this);
      t.getBody().process(this);
      t.getEndTag().process(this);
   }
   public void processHtmlTreeList(HtmlTreeList l)
   {
      // The length is read once before the loop, so the list should not change length during the
      // visit.
      int nItems= l.length();
      for (int i=0; i<nItems; i++)
         l.at(i).process(this);
   }
   /**
    * The basic visitor produces no result. Subclasses that build one override this.
    */
   public Object getResult()
   {
      return null;
   }
}
