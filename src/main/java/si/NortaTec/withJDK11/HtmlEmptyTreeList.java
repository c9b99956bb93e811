package si.NortaTec.withJDK11;

import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeList;

//-------------------------------------------------------------\\

/**
 * This class extends HtmlTreeList to represent a unique instance of an empty tree list.
 */
class HtmlEmptyTreeList
   extends HtmlTreeList
{
   static final HtmlTreeList empty= new HtmlEmptyTreeList();
   /**
    * Constructs an instance of an empty list of trees.
    */
   private HtmlEmptyTreeList()
   {
      super();
   }

   // Override \\
   public HtmlTree concat(HtmlTree t)
   {
      // Concatenating onto the empty list yields the tree itself, not a list holding it.
      return t;
   }
   public HtmlTree at(int i)
   {
      // Every index is out of range here, including zero.
      throw new ArrayIndexOutOfBoundsException
                   (new StringBuffer()
                        .append("access of element ")
                        .append(i)
                        .append(" in empty list")
                        .toString());
   }
   public int length()
   {
      return 0;
   }
   public boolean isHtmlEmptyTree()
   {
      return true;
   }
   public boolean equals(Object t)
   {
      return (t==empty);
   }
   public String toString()
   {
      return "";
   }
}
