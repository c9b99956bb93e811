/*
 * Untyped two-argument function; callers cast both arguments and the result.
 */
package si.Zalrilor;

public interface Function2
{
  public Object apply(Object firstArgument, Object secondArgument);
}
