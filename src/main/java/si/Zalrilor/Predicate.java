/*
 * Untyped yes-or-no test on a single Object argument.
 */
package si.Zalrilor;

public interface Predicate
{
  public boolean test(Object argument);
}
