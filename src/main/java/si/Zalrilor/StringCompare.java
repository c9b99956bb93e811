/*
 * Compares Strings with String.compareTo and clamps the result to -1, 0 or 1; non-String arguments
 * throw ClassCastException.
 */
package si.Zalrilor;

public class StringCompare implements Compare
{
  public static final Compare cmpFct=new StringCompare();

  @Override
  public int cmp( Object first, Object second )
  { final int tmp = ( ( String ) first ).compareTo( ( String ) second );
    return tmp < 0 ? -1 : tmp > 0 ? 1 : 0 ;
  }
}
