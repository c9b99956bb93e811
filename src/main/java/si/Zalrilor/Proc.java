/*
 * Untyped one-argument action, run only for its side effects.
 */
package si.Zalrilor;

public interface Proc
{
  public void process(Object argument);
}
