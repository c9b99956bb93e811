/*
 * Applies the wrapped function separately to a compound tag's start tag, body and end tag, and
 * passes any other tree through. If any part comes back as a different object, the parts are
 * joined into a flat list; otherwise the original compound is returned.
 */
package si.PeldaTro;

public class TreeFunctionCompoundApply extends TreeFunctionCompound {

  public TreeFunctionCompoundApply(TreeFunction fct) {
    super(fct);
  }

  public Tree apply(Tree t) {
    if (!t.isCompoundTag())
      return t;
    CompoundTag c = (CompoundTag)t;
    Tree r = c;
    Tree s = c.getStartTag();
    Tree b = c.getBody();
    Tree e = c.getEndTag();
    Tree rs = fct.apply(s);
    Tree rb = fct.apply(b);
    Tree re = fct.apply(e);
    // rebuild only if one of the parts has changed
    if (s!=rs || b!=rb || e!=re)
      r = rebuildCompound(rs,rb,re);
    return r;
  }

  protected Tree rebuildCompound(Tree s, Tree b, Tree e) {
    return fac.TreeList().concat(s).concat(b).concat(e);
  }

}
