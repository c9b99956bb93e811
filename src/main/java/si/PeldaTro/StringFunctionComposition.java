/*
 * Chains two functions: apply runs f1 first and then f2 on its result, so new
 * StringFunctionComposition(a,b).apply(s) equals b(a(s)).
 */
package si.PeldaTro;

public class StringFunctionComposition implements StringFunction {
  protected StringFunction f1;
  protected StringFunction f2;

  public StringFunctionComposition (StringFunction f1, StringFunction f2) {
    this.f1=f1;
    this.f2=f2;
  }

  public String apply (String s) {
    return f2.apply (f1.apply (s));
  }
}
