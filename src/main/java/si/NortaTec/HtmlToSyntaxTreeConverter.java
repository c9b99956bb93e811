/*
 * Visitor that sketches the tree one node per line, using placeholders: "..." for text and bare
 * tag names without attributes. Lists are wrapped in "<list>" and "</list>" lines. Each list or
 * compound tag indents its own lines two spaces, and its contents two more.
 */
package si.NortaTec;

public class HtmlToSyntaxTreeConverter extends HtmlToStringConverter
{
  protected String indent="";
  @Override
  protected void append( String str )
  { res.append( indent );
    res.append( str );
    res.append( "\n" );
  }

  protected void incr()
  { indent=indent + "  ";
  }

  protected void decr()
  { indent=indent.substring( 2 );
  }
  @Override
  public void processHtmlText( HtmlText htt )
  { append( "..." );
  }

  @Override
  public void processHtmlDocType( HtmlDocType htd )
  { append( "<!DOCTYPE>" );
  }

  @Override
  public void processHtmlComment( HtmlComment hcm )
  { append( "<!-- -->" );
  }

  @Override
  public void processHtmlSimpleTag( HtmlSimpleTag hst )
  { append( "<" + hst.getTagName( ) + ">" );
  }

  /**
   * The incr and decr calls must stay balanced, or every later line keeps the wrong indentation.
   */
  @Override
  public void processHtmlTreeList( HtmlTreeList htl )
  { incr();
      append( "<list>" );
      incr();
        super.processHtmlTreeList( htl );
      decr();
      append( "</list>" );
    decr();
  }

  @Override
  public void processHtmlCompoundTag( HtmlCompoundTag hct )
  { incr();
      hct.getStartTag().process( this );
      incr();
        hct.getBody().process( this );
      decr();
      hct.getEndTag().process( this );
    decr();
  }
}
