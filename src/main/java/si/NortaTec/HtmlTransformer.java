/*
 * Identity transformer and base class: leaves come back unchanged. Compound tags and lists are
 * handed, together with this transformer, to HtmlTreeFunctionCompoundApply and
 * HtmlTreeFunctionListApply. apply starts the dispatch by calling transform on the tree.
 */
package si.NortaTec;

public class HtmlTransformer implements HtmlTreeFunction
{
  @Override
  public HtmlTree apply( HtmlTree t )
  { return t.transform( this );
  }
  public HtmlTree transformHtmlText(HtmlText htt)
  { return htt;
  }

  public HtmlTree transformHtmlDocType(HtmlDocType htd)
  { return htd;
  }

  public HtmlTree transformHtmlComment(HtmlComment hcm)
  { return hcm;
  }

  public HtmlTree transformHtmlSimpleTag(HtmlSimpleTag hst)
  { return hst;
  }

  public HtmlTree transformHtmlCompoundTag(HtmlCompoundTag hct)
  { return new HtmlTreeFunctionCompoundApply( this ).apply( hct );
  }

  public HtmlTree transformHtmlTreeList(HtmlTreeList htl)
  { return new HtmlTreeFunctionListApply( this ).apply( htl );
  }
}
