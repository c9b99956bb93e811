/*
 * Base for string functions configured by one string, which is kept in str for subclasses.
 */
package si.PeldaTro;

public abstract class StringFunctionFromString implements StringFunction {
  protected String str;

  public StringFunctionFromString (String str) {
    this.str=str;
  }
}
