/*
 * Renderer that shows the tree's shape as one indented line per leaf. Each compound tag's body is
 * indented two spaces deeper than its own tags. Every line has its newlines flattened and is cut
 * to maxLen characters.
 */
package si.NortaTec;

public class HtmlToStringSyntaxTree extends HtmlToString
{
  protected String indent="";
  protected static int maxLen=80;
  /**
   * Newlines become spaces so that each node stays on a single line. Text longer than maxLen (80)
   * keeps its first 77 characters and ends in "...", 80 characters in all.
   */
  protected String trim( String str )
  { final StringBuffer res    = new StringBuffer( str );
    final int          length = res.length();
    
    for( int i = 0 ; i < length ; i++ )
      if( res.charAt( i ) == '\n' )
        res.setCharAt( i, ' ' );
    
    if( res.length() > maxLen )
    { res.setCharAt( maxLen - 1, '.' );
      res.setCharAt( maxLen - 2, '.' );
      res.setCharAt( maxLen - 3, '.' );
      res.setLength( maxLen );
    }
    
    return res.toString();
  }

  protected String line( String str )
  { return indent + trim( str ) + "\n";
  }

  protected void incr()
  { indent=indent + "  ";
  }

  /**
   * Must follow a matching incr; on an empty indent, substring(2) throws
   * StringIndexOutOfBoundsException.
   */
  protected void decr()
  { indent=indent.substring( 2 );
  }
  @Override
  public String toStringHtmlText( HtmlText htt )
  { return line( super.toStringHtmlText( htt ) );
  }

  @Override
  public String toStringHtmlDocType( HtmlDocType htd )
  { return line( super.toStringHtmlDocType( htd ) );
  }
    
  @Override
  public String toStringHtmlComment( HtmlComment hcm )
  { return line( super.toStringHtmlComment( hcm ) );
  }

  @Override
  public String toStringHtmlSimpleTag( HtmlSimpleTag hst )
  { return line( super.toStringHtmlSimpleTag( hst ) );
  }

  @Override
  public String toStringHtmlTreeList( HtmlTreeList htl )
  { return "" + super.toStringHtmlTreeList( htl );
  }

  @Override
  public String toStringHtmlCompoundTag( HtmlCompoundTag hct )
  { String res =  "" + hct.getStartTag().toString( this );
    
    incr();
      res += hct.getBody().toString( this );
    decr();
    
    res += hct.getEndTag().toString( this );
    return res;
  }
}
