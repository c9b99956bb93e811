/*
 * Inner tree node joining a start tag, a body and an end tag. isLeave returns false, so the node
 * has parts below it. process, transform and toString pass the node to the compound-tag callback
 * of the helper they are given.
 */
package si.NortaTec;

class HtmlCompoundTag extends HtmlTree
{
  private HtmlTree startTag, endTag, body;
  /**
   * Arguments come in document order (start, body, end), which differs from the field declaration
   * order (start, end, body).
   */
  HtmlCompoundTag( HtmlTree startTag, HtmlTree body, HtmlTree endTag )
  { this.startTag = startTag;
    this.body     = body;
    this.endTag   = endTag;
  }
  @Override
  public boolean isHtmlCompoundTag()
  { return true;
  }

  @Override
  public boolean isLeave()
  { return false;
  }
  public HtmlTree getStartTag()
  { return startTag;
  }

  public HtmlTree getEndTag()
  { return endTag;
  }

  public HtmlTree getBody()
  { return body;
  }
  @Override
  public void process( HtmlTreeVisitor htv )
  { htv.processHtmlCompoundTag( this );
  }

  @Override
  public HtmlTree transform( HtmlTransformer htf )
  { return htf.transformHtmlCompoundTag( this );
  }

  @Override
  public String toString( HtmlToString toString )
  { return toString.toStringHtmlCompoundTag( this );
  }
}
