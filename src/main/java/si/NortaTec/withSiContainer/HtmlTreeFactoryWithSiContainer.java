/*
 * Factory whose methods return the si.Lorvalor-backed HtmlTreeListAsList and HtmlAttrMapAsMap
 * implementations.
 */
package si.NortaTec.withSiContainer;

import si.NortaTec.HtmlAttrMap;
import si.NortaTec.HtmlAttrName;
import si.NortaTec.HtmlAttrValue;
import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeFactory;
import si.NortaTec.HtmlTreeList;

// implementations backed by si.Lorvalor List and Map

public class HtmlTreeFactoryWithSiContainer extends HtmlTreeFactory {

  public HtmlTreeList HtmlTreeList     () {
    return new HtmlTreeListAsList();
    }

  public HtmlTree HtmlTreeList     (HtmlTree t) {
    return new HtmlTreeListAsList(t);
    }

  public HtmlTree HtmlTreeList     (HtmlTree t1, HtmlTree t2) {
    // Wraps t1 in a one-element list, so the list is not empty and concat appends t2 in place; for
    // two plain trees the result is the list [t1, t2], and a list t2 goes through the superclass
    // concat.
    return HtmlTreeList(t1).concat(t2);
    }

  public HtmlAttrMap     HtmlAttrMap          () {
    return new HtmlAttrMapAsMap();
    }

  public HtmlAttrMap     HtmlAttrMap          (HtmlAttrName n, HtmlAttrValue v) {
    return new HtmlAttrMapAsMap(n, v);
    }

  }
