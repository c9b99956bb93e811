/*
 * Comparator wrapper that negates the wrapped comparison, so sorting with it reverses the order.
 */
package si.Zalrilor;

public class ReverseCompare implements Compare
{
  private Compare cmpFct;
  public ReverseCompare( Compare cmpFct )
  {
    this.cmpFct = cmpFct;
  }
  @Override
  public int cmp( Object first, Object second )
  { return -cmpFct.cmp( first, second );
  }  
}
