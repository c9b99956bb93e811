/*
 * Transformer assembled from six functions, one per node kind. Text, doctype, comment and
 * simple-tag nodes are passed straight to their TreeFunction. Compound tags and lists use
 * TreeFunctionFromTreeFunction objects: each is first given this transformer through getFct, and
 * the function it returns is then applied to the node.
 */
package si.PeldaTro;

public class GeneralTransformer extends Transformer {

  private TreeFunction             textFct;
  private TreeFunction             docTypeFct;
  private TreeFunction             commentFct;
  private TreeFunction             simpleTagFct;
  private TreeFunctionFromTreeFunction     compoundTagFct;
  private TreeFunctionFromTreeFunction     listFct;

  /**
   * Each function is stored as given; a null one only fails when a node of that kind is
   * transformed.
   */
  public GeneralTransformer(TreeFunction             textFct, 
                            TreeFunction             docTypeFct, 
                            TreeFunction             commentFct, 
                            TreeFunction             simpleTagFct, 
                            TreeFunctionFromTreeFunction compoundTagFct, 
                            TreeFunctionFromTreeFunction listFct) {
    this.textFct = textFct;
    this.docTypeFct = docTypeFct;
    this.commentFct = commentFct;
    this.simpleTagFct = simpleTagFct;
    this.compoundTagFct = compoundTagFct;
    this.listFct = listFct;
    }

  public Tree transformText                      (Text t) {
    return textFct.apply(t);
    }

  public Tree transformDocType                   (DocType t) {
    return docTypeFct.apply(t);
    }

  public Tree transformComment                   (Comment t) {
    return commentFct.apply(t);
    }

  public Tree transformSimpleTag                 (SimpleTag t) {
    return simpleTagFct.apply(t);
    }

  public Tree transformCompoundTag               (CompoundTag t) {
    // The function is obtained afresh for each compound tag, with this transformer as its
    // argument.
    return compoundTagFct.getFct(this).apply(t);
    }

  public Tree transformTreeList                  (TreeList t) {
    // Same pattern as for compound tags: the list function is built from this transformer on every
    // call.
    return listFct.getFct(this).apply(t);
    }

  }
