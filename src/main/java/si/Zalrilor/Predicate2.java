/*
 * Untyped yes-or-no test on a pair of Object arguments.
 */
package si.Zalrilor;

public interface Predicate2
{
  public boolean test(Object firstArgument, Object secondArgument);
}
