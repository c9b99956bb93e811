package si.NortaTec;

/**
 * Renders only comments; text, doctypes and simple tags become empty strings.
 */
public class HtmlToStringComment extends HtmlToString
{
  @Override
  public String toStringHtmlDocType( HtmlDocType htd )
  { return "";
  }

  @Override
  public String toStringHtmlText( HtmlText htt )
  { return "";
  }

  @Override
  public String toStringHtmlSimpleTag( HtmlSimpleTag hst )
  { return "";
  }
}
