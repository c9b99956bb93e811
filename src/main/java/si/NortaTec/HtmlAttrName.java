/*
 * Holds an attribute name in upper case, so names differing only in letter case are equal and hash
 * alike as map keys.
 */
package si.NortaTec;

public class HtmlAttrName
{
  private String name;
  /**
   * A null name throws NullPointerException from toUpperCase.
   */
  HtmlAttrName( String name )
  { this.name = name.toUpperCase();
  }
  public String getName()
  { return name;
  }
  @Override
  public String toString()
  { return name.toString();
  }

  @Override
  public boolean equals( Object object )
  { return ( object instanceof HtmlAttrName )
             && name.equals( ( ( HtmlAttrName ) object ).name );
  }
  @Override
  public int hashCode()
  { return name.hashCode();
  }
}
