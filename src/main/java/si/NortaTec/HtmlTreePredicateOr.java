package si.NortaTec;

//-------------------------------------------------------------\\

/**
 * This class represents a HTML tree predicate that is
 * satisfied by a HTML tree if it is satisfied by one
 * of the predicates passed to the constructor.
 */
public class HtmlTreePredicateOr
   implements HtmlTreePredicate
{
   protected HtmlTreePredicate[] predicates;
   /**
    * Constructs a predicate that is satisfied by an HTML tree
    * if one of the given predicates is.
    */
   public HtmlTreePredicateOr( HtmlTreePredicate p1, HtmlTreePredicate p2)
   {
      predicates= new HtmlTreePredicate[2];
      predicates[0]= p1;
      predicates[1]= p2;
   }
   /**
    * Constructs a predicate that is satisfied by an HTML tree
    * if one of the given predicates is.
    */

   public HtmlTreePredicateOr(HtmlTreePredicate[] ps)
   {
      // The array is kept as passed, not copied, so later changes to it change this predicate. An
      // empty array is never satisfied.
      predicates= ps;
   }
   public boolean isSatisfiedBy( HtmlTree t)
   {
      boolean result= false;
      int i= 0;
      // The loop stops at the first satisfied predicate, so later predicates are not evaluated for
      // that tree.
      while (i<predicates.length && !result)
      {
         result= predicates[i].isSatisfiedBy(t);
         i++;
      }
      return result;
   }

}
