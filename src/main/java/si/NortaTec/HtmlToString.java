/*
 * Recursive renderer that turns a tree back into markup. A compound tag concatenates its start
 * tag, body and end tag, and a list joins its items in order. Because this renderer is passed down
 * the recursion, subclasses change the output by overriding the leaf methods.
 */
package si.NortaTec;

public class HtmlToString
{
  public String toStringHtmlText( HtmlText htt )
  { return htt.getText();
  }

  public String toStringHtmlDocType( HtmlDocType htd )
  { return "<!" + htd.getDocType( ) + ">";
  }

  public String toStringHtmlComment( HtmlComment hcm )
  { return "<!--" + hcm.getComment() + "-->";
  }

  public String toStringHtmlSimpleTag( HtmlSimpleTag hst )
  { return "<" + hst.getTagName() + hst.getAttributes().toString() + ">";
  }

  public String toStringHtmlCompoundTag( HtmlCompoundTag hct )
  { return hct.getStartTag().toString( this )
             + hct.getBody().toString( this )
             + hct.getEndTag().toString( this );
  }

  public String toStringHtmlTreeList( HtmlTreeList htl )
  { final StringBuffer res    = new StringBuffer( 256 );
    final int          length = htl.length();
    
    for( int i = 0 ; i < length ; i++ )
      res.append( htl.at( i ).toString( this ) );
    
    return res.toString();
  }
}
