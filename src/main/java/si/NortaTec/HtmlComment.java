/*
 * Leaf tree node holding a comment's inner text, without the "<!--" and "-->" that renderers add.
 * process, transform and toString each pass the node to the comment callback of the visitor,
 * transformer or renderer they are given.
 */
package si.NortaTec;

class HtmlComment extends HtmlTree
{
  private String comment;
  HtmlComment( String comment )
  { this.comment = comment;
  }
  public boolean isHtmlComment()
  { return true;
  }

  public boolean isLeave()
  { return true;
  }
  public String getComment()
  { return comment;
  }
  public void process( HtmlTreeVisitor htv )
  { htv.processHtmlComment( this );
  }

  public HtmlTree transform( HtmlTransformer htf )
  { return htf.transformHtmlComment( this );
  }

  @Override
  public String toString( HtmlToString toString )
  { return toString.toStringHtmlComment( this );
  }
}
