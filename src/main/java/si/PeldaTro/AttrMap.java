/*
 * Abstract attribute map whose string overloads wrap names in AttrName, which upper-cases them,
 * and values in AttrValue before calling the abstract lookup and update methods; putAt and remove
 * return a map, which callers must keep.
 */
package si.PeldaTro;

public abstract class AttrMap {

  public abstract boolean       isEmpty              ();

  public boolean       isIn                 (AttrName n) { return at(n) != null; }
  public boolean       isIn                 (String n) { return isIn(new AttrName(n)); }
  
  public abstract AttrValue     at                   (AttrName n);
  public String at                   (String n) { 
    AttrValue v = at(new AttrName(n));
    // A missing attribute reads as the empty string here, while the AttrName overload returns
    // null.
    return v == null? "" : v.getValue();
    }

  public abstract AttrMap       putAt                (AttrName n, AttrValue v);
  public AttrMap       putAt                (String n, String v) { 
    return putAt(new AttrName(n), new AttrValue(v));
    }

  public abstract AttrMap       remove               (AttrName n);
  }
