/*
 * Untyped two-argument action, run only for its side effects.
 */
package si.Zalrilor;

public interface Proc2
{
  public void process(Object firstArgument, Object secondArgument);
}
