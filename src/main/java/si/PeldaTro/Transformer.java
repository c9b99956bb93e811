package si.PeldaTro;

/**
 * apply dispatches through Tree.transform, so the node's own class picks which transformX method
 * runs.
 */
public class Transformer implements TreeFunction {

  public Tree apply(Tree t) {
    return t.transform(this);
  }

  /** default method should be overwritten */
  public Tree transformText(Text a) {
    return a;
  }

  /** default method should be overwritten */
  public Tree transformDocType(DocType a) {
    return a;
  }

  /** default method should be overwritten */
  public Tree transformComment(Comment c) {
    return c;
  }

  /** default method should be overwritten */
  public Tree transformSimpleTag(SimpleTag s) {
    return s;
  }

  /** default method should be overwritten */
  public Tree transformCompoundTag(CompoundTag c) {
    // Compound tags and lists are not returned as they are. Their parts are processed again with
    // this same transformer.
    return new TreeFunctionCompoundApply(this).apply(c);
  }
  
  /** default method should maybe be overwritten */
  public Tree transformTreeList(TreeList l) {
    return new TreeFunctionListApply(this).apply(l);      
  }
  
  
}
