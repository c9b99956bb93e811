/*
 * Converter that keeps only text; doctypes, comments and simple tags add nothing to the result.
 */
package si.NortaTec;

public class HtmlToPlainTextConverter extends HtmlToStringConverter
{
  @Override
  public void processHtmlDocType( HtmlDocType htd )
  {
  }

  @Override
  public void processHtmlComment( HtmlComment hcm )
  {
  }

  @Override
  public void processHtmlSimpleTag( HtmlSimpleTag hst )
  {
  }
}
