package si.NortaTec;

//-------------------------------------------------------------\\

/**
 * This class represents a transformation of a HTML tree to html trees.
 * It maintains the result tree in a (protected) tree register.
 * Its descendant classes omit parts or enrich their transformed trees
 * by adding their own prefixes and suffixes. 
 */
public class HtmlTreeTransformer
   extends HtmlTreeVisitor
{
   protected HtmlTreeFactory f;
   protected HtmlTree res;
 
/**
    * Constructs a transformer with an empty result tree.
    */
   public HtmlTreeTransformer()
   {
      super();
      f= HtmlTreeFactory.getFactory();
      // The result starts as the factory's empty tree list.
      res= f.HtmlTreeList();
   }

   // transformer specifics \\

   protected void append(HtmlTree t)
   {
      // concat may return a different object than res, so the result must always be reassigned.
      res= res.concat(t);
   }

   /**
    * Hands back the current result and starts a fresh empty one.
    */
   protected HtmlTree save()
   {
      HtmlTree temp= res;
      res= f.HtmlTreeList();
      return temp;
   }
   protected HtmlTree restore(HtmlTree t)
   {
      HtmlTree temp= res;
      res= t;
      return temp;
   }
   /**
    * The subtree is processed into a fresh result, which is returned, and the caller's partial
    * result is put back. This keeps nested calls from mixing their output.
    */
   protected HtmlTree recurse(HtmlTree t)
   {
      HtmlTree old= save();
      t.process(this);
      return restore(old);
   }

   // Override \\
   public void processHtmlText(HtmlText t)
   {
      append(t);
   }
   public void processHtmlDocType(HtmlDocType d)
   {
      append(d);
   }
   public void processHtmlComment(HtmlComment c)
   {
      append(c);
   }
   public void processHtmlSimpleTag(HtmlSimpleTag t)
   {
      append(t);
   }
   public void processHtmlCompoundTag(HtmlCompoundTag t)
   {
    // The three parts are transformed separately and then rebuilt into a new compound tag.
    append(f.HtmlCompoundTag(recurse(t.getStartTag()),recurse(t.getBody()),recurse(t.getEndTag())));
   }
   public Object getResult()
   {
      return res;
   }
   public HtmlTree getTree()
   {
      return res;
   }
}
