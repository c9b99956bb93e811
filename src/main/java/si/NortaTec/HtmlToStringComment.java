package si.NortaTec;

/**
 * Renders only comments and text; doctypes and simple tags become empty strings.
 */
public class HtmlToStringComment extends HtmlToString
{
  @Override
  public String toStringHtmlDocType( HtmlDocType htd )
  { return "";
  }

  public String toStringHtmlPlainText( HtmlText htt )
  { return "";
  }

  @Override
  public String toStringHtmlSimpleTag( HtmlSimpleTag hst )
  { return "";
  }
}
