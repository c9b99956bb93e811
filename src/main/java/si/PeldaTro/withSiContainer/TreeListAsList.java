/*
 * Keeps a sequence of trees in a linked-list container and prints them as each element's text
 * joined in order.
 */
package si.PeldaTro.withSiContainer;

import si.Lorvalor.List;
import si.Lorvalor.ListFactory;
import si.Lorvalor.ListFactoryLinkedList;
import si.PeldaTro.Tree;
import si.PeldaTro.TreeList;

public class TreeListAsList extends TreeList
{ private static ListFactory lf = new ListFactoryLinkedList() ; 
  private List l ;
  public TreeListAsList()
  { l = lf.empty() ; }
  public TreeListAsList(Tree tree)
  { l = lf.one(tree) ; }
  private TreeListAsList(List list)
  { l = list ; }
  /**
   * An empty list returns the other tree itself rather than a list holding it; a non-list tree is
   * added at the end by rebinding l to the extended list, and this same object is returned;
   * another tree list is handed to the parent class's concat.
   */
  public Tree concat(Tree tree)
  { if (isEmptyTree()) return tree ;
    else if (! tree.isTreeList()) { l = l.extend(tree) ; return this ; }
    else return super.concat(tree) ;
  }
  public Tree at(int idx)
  { return (Tree)l.at(idx) ; }
  public int length()
  { return l.len() ; }
  public boolean isEmptyTree()
  { return l.isEmpty() ; }
  public String toString()
  { StringBuffer res = new StringBuffer(256) ;
    int len = l.len() ;
    for (int i=0;i<len;i++)
    { res.append(at(i).toString()) ; }
    return res.toString() ;
  }
}
