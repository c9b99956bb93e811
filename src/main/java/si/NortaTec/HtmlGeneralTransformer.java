/*
 * Transformer assembled from one function per node kind. Text, doctype, comment and simple-tag
 * nodes go straight to a fixed HtmlTreeFunction. For compound tags and lists, a factory builds a
 * function on each call. The factory receives this transformer, so the function it makes can apply
 * the transformer to the node's parts.
 */
package si.NortaTec;

public class HtmlGeneralTransformer extends HtmlTransformer
{
  private HtmlTreeFunction textFct;
  private HtmlTreeFunction docTypeFct;
  private HtmlTreeFunction commentFct;
  private HtmlTreeFunction simpleTagFct;
  private HtmlTreeFunctionFactory compoundTagFctFac;
  private HtmlTreeFunctionFactory listFctFac;
  /**
   * None of the six arguments is checked here; a null one only fails later, with a
   * NullPointerException, the first time a node of that kind is transformed.
   */
  public HtmlGeneralTransformer( HtmlTreeFunction textFct,
                                 HtmlTreeFunction docTypeFct,
                                 HtmlTreeFunction commentFct,
                                 HtmlTreeFunction simpleTagFct,
                                 HtmlTreeFunctionFactory compoundTagFctFac,
                                 HtmlTreeFunctionFactory listFctFac )
  { this.textFct           = textFct;
    this.docTypeFct        = docTypeFct;
    this.commentFct        = commentFct;
    this.simpleTagFct      = simpleTagFct;
    this.compoundTagFctFac = compoundTagFctFac;
    this.listFctFac        = listFctFac;
  }
  @Override
  public HtmlTree transformHtmlText(HtmlText htt)
  { return textFct.apply( htt );
  }

  @Override
  public HtmlTree transformHtmlDocType(HtmlDocType htd)
  { return docTypeFct.apply( htd );
  }

  @Override
  public HtmlTree transformHtmlComment(HtmlComment hcm)
  { return commentFct.apply( hcm );
  }

  @Override
  public HtmlTree transformHtmlSimpleTag(HtmlSimpleTag hst)
  { return simpleTagFct.apply( hst );
  }

  /**
   * The factory is asked for a fresh function on every compound tag; nothing is cached between
   * calls.
   */
  @Override
  public HtmlTree transformHtmlCompoundTag(HtmlCompoundTag hct)
  { return compoundTagFctFac.getFct( this ).apply( hct );
  }

  @Override
  public HtmlTree transformHtmlTreeList(HtmlTreeList htl)
  { return listFctFac.getFct( this ).apply( htl );
  }
}
