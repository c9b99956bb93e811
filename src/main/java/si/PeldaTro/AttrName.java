/*
 * Case-insensitive attribute name: the constructor upper-cases the text, so "href" and "HREF" are
 * equal and hash alike.
 */
package si.PeldaTro;

public class AttrName {

  private String n;

  AttrName          (String n) { this.n = n.toUpperCase(); }

  public String     getName   () { return n; }
  
  public String     toString  () { return n.toString(); }
  
  public boolean    equals    (Object O) { 
    return O instanceof AttrName &&               n.equals(((AttrName)O).n);
    }

  public int        hashCode  () { return n.hashCode(); }

  }
