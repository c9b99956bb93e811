/*
 * Wraps an attribute value string exactly as given, comparing and hashing by that text, so equal
 * strings give equal values.
 */
package si.NortaTec;

public class HtmlAttrValue
{
  private String value;
  /**
   * A null value makes toString, equals and hashCode throw NullPointerException.
   */
  HtmlAttrValue( String value )
  { this.value = value;
  }
  public String getValue()
  { return value;
  }
  @Override
  public String toString()
  { return value.toString();
  }

  @Override
  public boolean equals( Object object )
  { return ( object instanceof HtmlAttrValue )
             && value.equals( ( ( HtmlAttrValue ) object ).value );
  }
  @Override
  public int hashCode()
  { return value.hashCode();
  }
}
