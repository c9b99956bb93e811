/*
 * Implements the TreeFactory creation methods by handing out TreeListAsList and AttrMapAsMap
 * objects, so lists of trees and attribute maps built through it sit in linked-list containers.
 */
package si.PeldaTro.withSiContainer;

import si.PeldaTro.AttrMap;
import si.PeldaTro.AttrName;
import si.PeldaTro.AttrValue;
import si.PeldaTro.Tree;
import si.PeldaTro.TreeFactory;
import si.PeldaTro.TreeList;

public class TreeFactoryWithSiContainer extends TreeFactory
{ public TreeFactoryWithSiContainer()
  { }
  public TreeList TreeList()
  { return new TreeListAsList() ; }
  public Tree TreeList(Tree tree)
  { return new TreeListAsList(tree) ; }
  /**
   * Wraps first in a one-element list, then lets that list's concat attach second.
   */
  public Tree TreeList(Tree first, Tree second)
  { return TreeList(first).concat(second) ; }
  public AttrMap AttrMap()
  { return new AttrMapAsMap() ; }
  public AttrMap AttrMap(AttrName name, AttrValue value)
  { return new AttrMapAsMap(name,value) ; }
}
