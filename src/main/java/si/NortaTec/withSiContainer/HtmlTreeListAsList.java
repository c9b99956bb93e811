/*
 * HtmlTree list kept in a si.Lorvalor List. concat can grow this object's own list in place, and
 * toString joins each element's text with no separator.
 */
package si.NortaTec.withSiContainer;

import si.Lorvalor.List;
import si.Lorvalor.ListFactory;
import si.Lorvalor.ListFactoryLinkedList;
import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeList;

public class HtmlTreeListAsList extends HtmlTreeList {

  private static ListFactory lf = new ListFactoryLinkedList();
  private List l;

  public HtmlTreeListAsList(HtmlTree t)  { l = lf.one(t); }
  private HtmlTreeListAsList(List l)  { this.l = l; }
  public HtmlTreeListAsList()        { l = lf.empty(); }

  public HtmlTree concat(HtmlTree t) {
    // Concatenating onto an empty list returns the argument itself rather than this.
    if (isHtmlEmptyTree())  return t;
    if (t.isHtmlTreeList()) return super.concat(t);
    // The field is replaced by the extended list and this same object is returned, so anyone
    // holding this list sees the new element.
    l = l.extend(t);
    return this;
    }

  public HtmlTree at(int i)   { return (HtmlTree)l.at(i); }

  public int      length()  { return l.len(); }

  // methods from HtmlTree:

  public boolean isHtmlEmptyTree() { return l.isEmpty(); }

  public String toString() {
    StringBuffer sb = new StringBuffer(256);
    int len = l.len();
    for (int i=0; i<len; i++) {
      sb.append(at(i).toString());
      }
    return sb.toString();
    }

  }
