/*
 * Declares a factory that derives one tree function from another tree function.
 */
package si.PeldaTro;

public interface TreeFunctionFromTreeFunction {
    public TreeFunction getFct(TreeFunction f);
}
