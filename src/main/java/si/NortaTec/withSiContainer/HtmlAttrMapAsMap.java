/*
 * Adapts HtmlAttrMap onto a si.Lorvalor Map built by one linked-list factory shared by all
 * instances. Lookups cast stored values back to HtmlAttrValue, putAt wraps whatever map comes
 * back, and toString walks every entry with an Accumulate visitor to build attribute text.
 */
package si.NortaTec.withSiContainer;

import si.Lorvalor.Map;
import si.Lorvalor.MapFactory;
import si.Lorvalor.MapFactoryLinkedList;
import si.Zalrilor.Proc2;
import si.NortaTec.HtmlAttrMap;
import si.NortaTec.HtmlAttrName;
import si.NortaTec.HtmlAttrValue;

/**
 * Attribute map kept in a si.Lorvalor Map. putAt hands back a map for the result and does not
 * change this wrapper's own map.
 */
public class HtmlAttrMapAsMap extends HtmlAttrMap {

  private static MapFactory mf = new MapFactoryLinkedList();

  private Map m;

  public HtmlAttrMapAsMap    () {
    m = mf.empty();
    }
  public HtmlAttrMapAsMap    (HtmlAttrName n, HtmlAttrValue v) {
    m = mf.one(n, v);
    }

  private HtmlAttrMapAsMap   (Map m)         { this.m = m; }

  public  boolean        isEmpty              () { return m.isEmpty(); }
  
  public  HtmlAttrValue  at                   (HtmlAttrName n) {
    return (HtmlAttrValue)m.at(n);
    }

  public  HtmlAttrMap    putAt                (HtmlAttrName n, HtmlAttrValue v) {
    Map mnew = m.putAt(n, v);
    // If the underlying map hands back itself, this wrapper is returned instead of a new one.
    return mnew == m ? this : new HtmlAttrMapAsMap(mnew);
    }

  protected static class Accumulate implements Proc2 {
    StringBuffer res = new StringBuffer();
    Accumulate () {}
    /**
     * Appends one entry as a leading space followed by name="value"; two entries A=x and B=y give
     * ` A="x" B="y"`, in the order forall visits them.
     */
    public void process(Object n, Object v) {
      res.append(" ");
      res.append(n.toString());
      res.append("=\"");
      res.append(v.toString());
      res.append("\"");
      }
    }

  public  String         toString             () {
    Accumulate acc = new Accumulate();
    m.forall(acc);
    return acc.res.toString();
    }

  }
