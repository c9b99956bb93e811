/*
 * Maps one Tree to another, where a null result means "undefined".
 */
package si.PeldaTro;

public interface TreeFunction {

  public final static TreeFactory fac = TreeFactory.getFactory();

  public Tree apply(Tree t);

}
