/*
 * One string-to-string transformation, which can be chained with StringFunctionComposition.
 */
package si.PeldaTro;

public interface StringFunction {
  public String apply (String s);
}
