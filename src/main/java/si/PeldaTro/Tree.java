/*
 * Abstract base for the nodes of a parsed markup tree, in which a single leaf behaves like a list
 * of length one. concat flattens list arguments and skips empty ones, so lists do not nest through
 * concatenation. Rendering is driven by a ToString strategy object passed to the abstract
 * toString. The selection and transformation helpers delegate to the prebuilt functions in
 * TreeConstants.
 */
package si.PeldaTro;

public abstract class Tree {

  /**
   * An empty right side returns this object itself. A list is appended element by element: for a
   * leaf a and a list [b,c] this runs concat(r,0,2), which gives a.concat(b).concat(c). Anything
   * else becomes a new two-element list from the factory.
   */
  public Tree concat(Tree r) {
    if (r.isEmptyTree())
      return this;
    if (r.isTreeList())
      return concat(r,0,r.length());
    return TreeFactory.getFactory().TreeList(this,r);
  }
  

  /**
   * Appends every element of l in order, each through the concat of the result built so far; for a
   * leaf this matches concat(l,0,l.length()).
   */
  protected Tree concat(TreeList l) {
    // assert: this.isLeave()
    Tree r = this;
    int n = l.length();
    for (int i=0; i<n; i++) {
      r = r.concat(l.at(i));
    }
    return r;
  }


  /**
   * Appends elements i up to j-1 of r; when i >= j no element is added and this is returned.
   */
  public Tree concat(Tree r, int i, int j) {
    // assert: this.isLeave()
    Tree t = this;
    for (int k=i; k<j; k++) {
      t = t.concat(r.at(k));
    }
    return t;
  }


  /**
   * A leaf holds only index 0, which is itself, and any positive index throws.
   */
  public Tree at(int i) {
    // assert: this.isLeave()
    if (i>0)
      throw new ArrayIndexOutOfBoundsException("access of element "+i+" in simple tree");
    return this;
  }

  public int length() {
    // assert: this.isLeave()
    return 1;
  }

  public boolean isEmptyTree() {
    return false;
  }

  public boolean isTreeList() {
    return false;
  }
  public boolean isSimpleTag() {
    return false;
  }

  public boolean isCompoundTag() {
    return false;
  }

  public abstract boolean isLeave();

  public boolean isInnerNode() {
    return !isLeave();
  }

  public boolean isText() {
    return false;
  }

  public boolean isDocType() {
    return false;
  }

  public boolean isComment() {
    return false;
  }

  public boolean isEndTag() {
    return false;
  }

  public boolean isStartTag() {
    return false;
  }

  /**
   * Scans from the last element backwards and returns the index of the first one that matches t,
   * or -1 if none does. On a leaf only at(0), the leaf itself, is tested.
   */
  public int searchMatchingTag(Tree t) {
    int i=length()-1;
    while (i>=0 && !at(i).areMatchingTags(t))
      i--;
    return i;
  }

  public boolean areEqualSimpleTags(Tree t) {
    return false;
  }

  public boolean areMatchingTags(Tree t) {
    return false;
  }

  /**
   * Each output form supplies its own ToString strategy, and the no-argument variants below differ
   * only in which strategy they pass.
   */
  public abstract String toString(ToString ts);

  public String toString() {
    return toString(new ToString());
  }

  public String getPlainText() {
    return toString(new ToStringPlainText());
  }

  public String getComment() {
    return toString(new ToStringComment());
  }

  public String toSyntaxTree() {
    return toString(new ToStringSyntaxTree());
  }

  public abstract void process(TreeVisitor v);

  public abstract Tree transform(Transformer t);

  public Tree transformToCompound() {
    return TreeConstants.toCompoundTree.apply(this);
  }

  public Tree transformToFlat() {
    return TreeConstants.toFlatTree.apply(this);
  }

  public Tree selectTags(String tag) {
    return TreeConstants.selectSimpleTag.getFct(tag).apply(this);
  }
  
  public Tree selectTags(String tags[]) {
    return TreeConstants.selectSimpleTags.getFct(tags).apply(this);
  }

  public Tree selectAttributes(String attrname, String tag) {
    return TreeConstants.selectAttribute.getFct(attrname, tag).apply(this);
  }

  public Tree selectAttributes(String tags[]) {
    return TreeConstants.selectAttributes.getFct(tags).apply(this);
  }

}
