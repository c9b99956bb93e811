/*
 * Keeps HTML attribute name-value pairs in a Hashtable and renders them as markup text; putAt
 * changes this map in place and returns it, so calls can be chained.
 */
package si.NortaTec.withJDK11;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import si.NortaTec.HtmlAttrMap;
import si.NortaTec.HtmlAttrName;
import si.NortaTec.HtmlAttrValue;

//-------------------------------------------------------------\\

/**
 * This class extends HtmlAttrMap to implement its state
 * as a Hashtable instance.
 */
class HtmlAttrMapAsDictionary
   extends HtmlAttrMap
{
   private Dictionary map= new Hashtable();
   /**
    * Constructs an empty map.
    */
   HtmlAttrMapAsDictionary()
   {
      super();
   }

   // Override \\
   public boolean isEmpty()
   {
      return map.isEmpty();
   }
   public HtmlAttrValue at(HtmlAttrName name)
   {
      // A name that was never put yields null.
      return (HtmlAttrValue)map.get(name);
   }
   public HtmlAttrMap putAt(HtmlAttrName name, HtmlAttrValue value)
   {
      // A repeated name replaces its earlier value, and Hashtable rejects a null name or value
      // with a NullPointerException.
      map.put(name,value);
      return this;
   }
   public String toString()
   {
      StringBuffer result= new StringBuffer();
      HtmlAttrName item;
      // Pairs come out in the Hashtable's enumeration order, not insertion order, each as `
      // name="value"` with a leading space.
      for( Enumeration e= map.keys();
           e.hasMoreElements(); )
      {
         item= (HtmlAttrName)e.nextElement();
         result.append
            (" " + item.toString() + "=\"" + at(item).toString() + "\"");
      }
      return result.toString();
   }
}
