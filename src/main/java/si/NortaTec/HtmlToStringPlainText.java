/*
 * Renderer that keeps only text; doctypes, comments and simple tags render as empty strings.
 */
package si.NortaTec;

public class HtmlToStringPlainText extends HtmlToString
{
  @Override
  public String toStringHtmlDocType( HtmlDocType htd )
  { return "";
  }

  @Override
  public String toStringHtmlComment( HtmlComment hcm )
  { return "";
  }

  @Override
  public String toStringHtmlSimpleTag( HtmlSimpleTag hst )
  { return "";
  }
}
