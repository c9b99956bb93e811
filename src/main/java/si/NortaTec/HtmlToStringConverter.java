/*
 * Visitor that appends markup for each visited node to the buffer res. Subclasses reshape the
 * output by overriding append or the process methods. Output keeps accumulating across visits
 * until it is read.
 */
package si.NortaTec;

public class HtmlToStringConverter extends HtmlTreeVisitor
{
  protected StringBuffer res;
  public HtmlToStringConverter()
  { this.res = new StringBuffer();
  }
  protected void append( String text )
  { res.append( text );
  }
  @Override
  public void processHtmlText( HtmlText htt )
  { append( htt.getText() );
  }

  @Override
  public void processHtmlDocType( HtmlDocType htd )
  { append( "<!" + htd.getDocType( ) + ">" );
  }

  @Override
  public void processHtmlComment( HtmlComment hcm )
  { append( "<!--" + hcm.getComment() + "-->" );
  }

  @Override
  public void processHtmlSimpleTag( HtmlSimpleTag hst )
  { append( "<" + hst.getTagName() + hst.getAttributes().toString() + ">" );
  }
  /**
   * Returns the live buffer rather than a copy, so later visits keep changing what the caller
   * holds.
   */
  @Override
  public Object getResult()
  { return res;
  }

  public String getString()
  { return res.toString();
  }
}
