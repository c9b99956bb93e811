/*
 * Transformer that keeps the nodes a predicate accepts and replaces rejected leaves with an empty
 * list. A rejected compound tag or list is not dropped. It goes to the inherited handling, which
 * hands this selector on to the compound or list apply functions.
 */
package si.NortaTec;

public class HtmlSelector extends HtmlTransformer
{
  protected HtmlTreePredicate predicate;

  protected HtmlTree empty;
  public HtmlSelector( HtmlTreePredicate predicate )
  { this.predicate = predicate;
    // Built once per selector and returned for every rejected leaf, so the same empty list
    // instance can appear many times in one result.
    empty          = HtmlTreeFunction.fac.HtmlTreeList();
  }
  @Override
  public HtmlTree transformHtmlText(HtmlText htt)
  { return predicate.isSatisfiedBy( htt ) ? htt : empty;
  }
  @Override
  public HtmlTree transformHtmlDocType(HtmlDocType htd)
  { return predicate.isSatisfiedBy( htd ) ? htd : empty;
  }
  @Override
  public HtmlTree transformHtmlComment(HtmlComment hcm)
  { return predicate.isSatisfiedBy( hcm ) ? hcm : empty;
  }
  @Override
  public HtmlTree transformHtmlSimpleTag(HtmlSimpleTag hst)
  { return predicate.isSatisfiedBy( hst ) ? hst : empty;
  }
  @Override
  public HtmlTree transformHtmlCompoundTag(HtmlCompoundTag hct)
  { return predicate.isSatisfiedBy( hct ) ? hct :
                           super.transformHtmlCompoundTag( hct );
  }
  @Override
  public HtmlTree transformHtmlTreeList(HtmlTreeList htl)
  { return predicate.isSatisfiedBy( htl ) ? htl :
                           super.transformHtmlTreeList( htl );
  }
}
