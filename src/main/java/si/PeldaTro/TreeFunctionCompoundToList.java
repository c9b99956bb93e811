/*
 * Applies the wrapped function to start tag, body and end tag and always returns them joined as a
 * flat list. The input must be a CompoundTag, or the cast throws.
 */
package si.PeldaTro;

public class TreeFunctionCompoundToList extends TreeFunctionCompound {

  public TreeFunctionCompoundToList(TreeFunction fct) {
    super(fct);
  }

  public Tree apply(Tree t) {
    CompoundTag c = (CompoundTag)t;
    return fac.TreeList().concat(fct.apply(c.getStartTag()))
                          .concat(fct.apply(c.getBody()))
	                  .concat(fct.apply(c.getEndTag()));
  }

}
