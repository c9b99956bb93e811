package si.NortaTec;

//-------------------------------------------------------------\\

/**
 * This class represents a transformation of an HTML tree into
 * a collection of HTML trees components that satisfy a given predicate.
 * Note that transformed trees lose information about enclosing tags.
 */
public
   class HtmlTreeSelector
      extends HtmlTreeTransformer
{
   protected HtmlTreePredicate p;
   
   /**
    * Constructs an object that can select from an HTML tree
    * the components that satisfy a given condition.
    * @param p the condition trees constructed by instances should satisfy
    */
   public HtmlTreeSelector( HtmlTreePredicate p)
   {
      super();
      this.p= p;
   }

   // Override \\
   public void processHtmlText(HtmlText t)
   {
      if (p.isSatisfiedBy(t))
         append(t);
   }
   public void processHtmlDocType(HtmlDocType d)
   {
      if (p.isSatisfiedBy(d))
         append(d);
   }
   public void processHtmlComment(HtmlComment c)
   {
      if (p.isSatisfiedBy(c))
         append(c);
   }
   public void processHtmlSimpleTag(HtmlSimpleTag t)
   {
      if (p.isSatisfiedBy(t))
         append(t);
   }
   public void processHtmlCompoundTag(HtmlCompoundTag t)
   {
      if (p.isSatisfiedBy(t))
         append(t);
      else
      {
       // A compound tag that fails the predicate is itself dropped. Its start tag, body and end
       // tag are each searched, and their matches are appended flat, without the enclosing tag.
       append(recurse(t.getStartTag()));
       append(recurse(t.getBody()));
       append(recurse(t.getEndTag()));
      }
   }
   public void processHtmlTreeList(HtmlTreeList l)
   {
      // A matching list is kept whole. Otherwise the inherited traversal visits each element, and
      // each element appends its own matches.
      if (p.isSatisfiedBy(l))
         append(l);
      else
         super.processHtmlTreeList(l);
   }

}
