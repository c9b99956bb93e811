package si.NortaTec;

/**
 * This class represents a HTML tree predicate that is
 * satisfied only by HTML compound tags.
 * It inherits from HtmlTreePredicateEqualsSimpleTag the simple predicate
 * construction, but re-implements the
 * method isSatisfiedBy so that it uses a slightly different condition.
 */
public
   class HtmlTreePredicateEqualsCompoundTag
      extends HtmlTreePredicateEqualsSimpleTag
{
   /**
    * Constructs an instance.
    * @param t the required HTML compound tag
    */
   public HtmlTreePredicateEqualsCompoundTag(HtmlTree t)
   {
      super(t);
   }
   /**
    * Constructs an instance.
    * @param n the name of the required HTML tag 
    */
   public HtmlTreePredicateEqualsCompoundTag(String n)
   {
      super(n);
   }
   // Override \\
   public boolean isSatisfiedBy(HtmlTree t)
   {
      // Only a compound tag can match, and its start tag is what gets compared with t2. The cast
      // runs only after isHtmlCompoundTag has returned true.
      return
         t.isHtmlCompoundTag()
         && ((HtmlCompoundTag)t).getStartTag()
             .areEqualSimpleTags(t2);
   }

}
