package si.NortaTec.withJDK11;

import java.util.Vector;

import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeList;

//-------------------------------------------------------------\\

/**
 * HtmlTreeListAsVector extends HtmlTreeList to offer an implementation
 * of a list of HTML trees backed by a Vector.
 */
class HtmlTreeListAsVector
   extends HtmlTreeList
{
   private Vector items;
/**
 * Constructs an instance that represents an empty list.
 */
   protected HtmlTreeListAsVector()
   {
      items= new Vector();
   }

   // Override \\
   public HtmlTree concat(HtmlTree t)
   {
      // A list is spliced in element by element, and an empty one changes nothing. Any other tree
      // is appended in place and this same list is returned, so callers that reassign the result
      // still hold it.
      if (t.isHtmlTreeList())
         return super.concat(t);
      items.addElement(t);
      return this;
   }
   public HtmlTree at(int i)
   {
      return (HtmlTree)items.elementAt(i);
   }
   public int length()
   {
      return items.size();
   }
   public boolean isHtmlEmptyTree()
   {
      return items.isEmpty();
   }
   public String toString() 
   {
      // The initial capacity is only a sizing hint, and the buffer grows as needed.
      StringBuffer result= new StringBuffer(256);
      int nItems= items.size();
      for (int i=0; i<nItems; i++)
         result.append(at(i).toString());
      return result.toString();
   }
}
