/*
 * Untyped one-argument function; callers cast the argument and the result.
 */
package si.Zalrilor;

public interface Function
{
  public Object apply(Object argument);
}
