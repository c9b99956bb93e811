package si.NortaTec.withJDK11;

import si.NortaTec.HtmlAttrMap;
import si.NortaTec.HtmlAttrName;
import si.NortaTec.HtmlAttrValue;
import si.NortaTec.HtmlTreeFactory;

//-------------------------------------------------------------\\

/**
 * This class extends HtmlAttrMap to represent an empty attribute map.
 * The class offers one static instance for any attribute map
 * that is empty.
 * Adding an attribute to it yields a new, non-empty attribute map.
 */
class HtmlEmptyAttrMap
   extends HtmlAttrMap
{
   /**
    * This single instance serves every empty map because it holds no state.
    */
   static final HtmlAttrMap empty= new HtmlEmptyAttrMap();
   /**
    * Constructs an instance of an empty attribute map.
    */
   private HtmlEmptyAttrMap()
   {
      super();
   }

   // Override \\
   public boolean isEmpty()
   {
      return true;
   }
   public HtmlAttrValue at(HtmlAttrName name)
   {
      return null;
   }
   public HtmlAttrMap putAt(HtmlAttrName name, HtmlAttrValue value)
   {
      // The shared instance is never changed. A new one-entry map comes from the factory instead.
      return HtmlTreeFactory.getFactory().HtmlAttrMap(name,value);
   }
   public String toString()
   {
      return "";
   }
}
