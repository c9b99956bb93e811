/*
 * Walks a tree by double dispatch: each node's process method calls back the matching method here.
 * Subclasses must handle the leaf kinds, while compound tags and lists recurse by default.
 */
package si.PeldaTro;

public abstract class TreeVisitor {
    abstract public void processText(Text t);
    abstract public void processDocType(DocType dt);
    abstract public void processComment(Comment c);
    abstract public void processSimpleTag(SimpleTag t);

    public void
    processCompoundTag(CompoundTag t) {
        // The start tag, body and end tag are visited in document order.
        t.getStartTag().process(this);
        t.getBody().process(this);
        t.getEndTag().process(this);
    }

    public void
    processTreeList(TreeList tl) {
        int len = tl.length();
        for (int i=0; i<len; i++)
            tl.at(i).process(this);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object
    getResult() {
        return null;
    }

}
