/*
 * Attribute value wrapping a string; unlike AttrName it keeps case, so equality and hashing
 * compare the exact text.
 */
package si.PeldaTro;

public class AttrValue {

  private String v;

  AttrValue            (String v) { this.v = v; }

  public String        getValue  () { return v; }
  
  public String        toString () { return v.toString(); }
  
  public boolean       equals   (Object O) { 
    return O instanceof AttrValue &&             v.equals(((AttrValue)O).v);
    }

  public int           hashCode () { return v.hashCode(); }

  }
