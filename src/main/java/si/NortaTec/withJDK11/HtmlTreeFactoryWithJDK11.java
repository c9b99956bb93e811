package si.NortaTec.withJDK11;

import si.NortaTec.HtmlAttrMap;
import si.NortaTec.HtmlAttrName;
import si.NortaTec.HtmlAttrValue;
import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeFactory;
import si.NortaTec.HtmlTreeList;

/**
 * This class specialises HtmlTreeFactory for JDK 1.1
 */

public class HtmlTreeFactoryWithJDK11
   extends HtmlTreeFactory
{
   public HtmlTreeList HtmlTreeList()
   {
      // This always returns the shared empty list. Appending to that list never modifies it.
      return HtmlEmptyTreeList.empty;
   }
   public HtmlTree HtmlTreeList(HtmlTree t)
   {
      // Each call makes a new vector-backed list, and concat adds t and returns that same list.
      return new HtmlTreeListAsVector().concat(t);
   }
   public HtmlTree HtmlTreeList(HtmlTree t1, HtmlTree t2)
   {
      // t2 is added to the new list holding t1, which gives a two-element list.
      return HtmlTreeList(t1).concat(t2);
   }
/**
 * Constructs an empty attribute map.
 */
   public HtmlAttrMap HtmlAttrMap()
   {
   // the empty map is never modified (adding to it yields a new map),
   // so one shared static instance is enough
     return HtmlEmptyAttrMap.empty;
   }
   public HtmlAttrMap HtmlAttrMap(HtmlAttrName n, HtmlAttrValue v)
   {
      return new HtmlAttrMapAsDictionary().putAt(n,v);
   }
}
