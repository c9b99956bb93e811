/*
 * Converter whose output holds only doctypes and comments, each followed by a newline. Text and
 * simple tags add nothing.
 */
package si.NortaTec;

public class HtmlToCommentConverter extends HtmlToStringConverter
{
  @Override
  public void processHtmlText( HtmlText htt )
  {
  }

  @Override
  public void processHtmlDocType( HtmlDocType htd )
  { append( "<!" + htd.getDocType( ) + ">\n" );
  }

  @Override
  public void processHtmlComment( HtmlComment hcm )
  { append( "<!--" + hcm.getComment() + "-->\n" );
  }

  @Override
  public void processHtmlSimpleTag( HtmlSimpleTag hst )
  {
  }
}
