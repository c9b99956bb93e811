/*
 * Base for ordered sequences of trees. Subclasses supply the length and indexed access, while the
 * visitor, transformer and string conversion calls dispatch to their list-specific callbacks.
 */
package si.PeldaTro;

public abstract class TreeList extends Tree {
    abstract public int length();
    abstract public Tree at(int i);

    public boolean
    isTreeList() {
        return true;
    }

    /**
     * A list is never a leaf, even when it is empty.
     */
    public boolean
    isLeave() {
        return false;
    }

    public void
    process(TreeVisitor tv) {
        tv.processTreeList(this);
    }

    public Tree
    transform(Transformer tx) {
        return tx.transformTreeList(this);
    }

    public String
    toString(ToString ts) {
        return ts.toStringTreeList(this);
    }
}
