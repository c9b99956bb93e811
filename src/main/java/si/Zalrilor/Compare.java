/*
 * Comparison callback over untyped objects, returning a signed int result.
 */
package si.Zalrilor;

public interface Compare
{
  public int cmp(Object first, Object second);
}
