package si.NortaTec;

//-------------------------------------------------------------\\

/**
 * This class represents a HTML tree predicate that is
 * satisfied by a HTML tree only if it is a HTML tag equal
 * to another HTML tag passed to the constructor.
 */
public
   class HtmlTreePredicateEqualsSimpleTag
      implements HtmlTreePredicate
{
   /**
    * This is the tag that every tested tree is compared with. Subclasses read it directly.
    */
   protected HtmlTree t2;

   /**
    * Constructs a simple tag predicate for a tag
    * @param t the tag required in trees for which the predicate is satisfied
    */
   public HtmlTreePredicateEqualsSimpleTag( HtmlTree t)
   {
      t2= t;
   }
   /**
    * Constructs a simple tag predicate for a tag
    * @param n the name of the required HTML tag 
    */

   public HtmlTreePredicateEqualsSimpleTag(String n)
   {
      // The reference tag is built from the name alone through the shared factory.
      this
         ( HtmlTreeFactory.getFactory().HtmlSimpleTag(n));
   }
   
   // Override \\
   public boolean isSatisfiedBy(HtmlTree t)
   {
      // The tested tree's areEqualSimpleTags decides equality, with t2 as the argument.
      return t.areEqualSimpleTags(t2);
   }
}
