/*
 * Declares a factory that turns a string function into a tree function.
 */
package si.PeldaTro;

public interface TreeFunctionFromStringFunction {
    public TreeFunction getFct(StringFunction f);
}
