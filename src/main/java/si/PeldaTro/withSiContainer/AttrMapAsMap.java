package si.PeldaTro.withSiContainer;

import si.Lorvalor.Map;
import si.Lorvalor.MapFactory;
import si.Lorvalor.MapFactoryLinkedList;
import si.Zalrilor.Proc2;
import si.PeldaTro.AttrMap;
import si.PeldaTro.AttrName;
import si.PeldaTro.AttrValue;

/** an attribute-value mapping for the XML-Schema:  <br><br>
 * Element ::= STag Content ETag  <br>
 * 			   | EmptyElemTag  <br>
 * EmptyElemTag ::= '<' Name (S Attribute)* S? '/>'  <br>
 * STag ::= '<' Name (S Attribute)* S? '>'  <br>
 * ETag  ::= '&lt;&sol;' Name S? '>'  <br>
 * Attribute ::= Name Eq AttValue  <br>
 * S ::= (' ' | '&htab;' | '&xd;' | '&xa;')+  <br>
 * Eq ::= S? '=' S?  <br>
 * @see TreeFactory
 */
public class AttrMapAsMap extends AttrMap
{ 
    /**
     * One factory is shared by all instances, so every attribute map is built the same way.
     */
    private static MapFactory mf = new MapFactoryLinkedList();

    private Map m;

    /** creates the empty attribute-map */
    public AttrMapAsMap()
    { m = mf.empty() ; }
    /** creates a mapping from name to value */
    public AttrMapAsMap(AttrName name, AttrValue value)
    { m = mf.one(name,value) ; }
    /**
     * Wraps the given map without copying it; only putAt and remove use this.
     */
    private AttrMapAsMap(Map map)
    { m = map ; }

    /**
     * implements the Attributes-Test: a map containing no attributes is
     * considered empty
     */
   public boolean isEmpty()
   { return m.isEmpty() ; }

    /** implements the querying function of AttrMap */
    public AttrValue at(AttrName idx)
    { return (AttrValue)m.at(idx) ; }

    /** implements the combining function of AttrMap */
    public AttrMap putAt(AttrName idx, AttrValue val)
    { Map mc = m.putAt(idx,val) ;
      // m is never reassigned here, so this object keeps its old map; when the map reports no
      // change, the same wrapper is handed back instead of a new one.
      return (mc==m) ? this : new AttrMapAsMap(mc) ;
    }

    /** removes the attribute idx from the mapping */
    public AttrMap remove(AttrName idx)
    { Map mc = m.remove(idx) ;
      // Same rule as putAt: an unchanged map returns this wrapper.
      return (mc==m) ? this : new AttrMapAsMap(mc) ;
    }

    protected static class Accumulate implements Proc2
    { StringBuffer res = new StringBuffer() ;
      Accumulate()
      { }
      /**
       * Each pair is written with a leading space, e.g. name a, value b gives ` a="b"`, so an
       * empty map yields "".
       */
      public void process(Object name, Object value)
      {
        res.append(" ") ;
        res.append(name.toString()) ;
        res.append("=\"") ;
        res.append(value.toString()) ;
        res.append("\"") ;
      }
    } ;

    /** make String representation */
    public String toString()
    { Accumulate acc = new Accumulate() ;
      m.forall(acc) ;
      return acc.res.toString() ;
    }
}
