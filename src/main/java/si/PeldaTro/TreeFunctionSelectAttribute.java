/*
 * Extracts an attribute's value from a simple tag that has the configured tag name and returns it
 * as a text tree. The result is null when the tree is not a simple tag, the name differs, or the
 * attribute is absent.
 */
package si.PeldaTro;

public class TreeFunctionSelectAttribute implements TreeFunction {
    protected SimpleTag tag;
    protected AttrName attrName;

    public
    TreeFunctionSelectAttribute(SimpleTag tag) {
        this.tag = tag;
    }

    public
    TreeFunctionSelectAttribute(String tagName, String attrName) {
        this.tag = TreeFunction.fac.SimpleTag(tagName);
        this.attrName = TreeFunction.fac.AttrName(attrName);
    }

    public Tree
    apply(Tree t) {
        AttrValue a;
        // Only tag names are compared; the attributes of the configured tag play no part.
        if (!t.isSimpleTag() || !((SimpleTag)t).getTagName().equals(tag.getTagName())) {
            return null;
        } else if ((a=((SimpleTag)t).getAttrMap().at(attrName)) == null) {
            return null;
        } else {
            return TreeFunction.fac.Text(a.getValue());
        }
    }
}
