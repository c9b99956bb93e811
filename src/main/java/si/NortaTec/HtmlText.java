/*
 * Leaf node carrying raw text found between tags. Each helper passed to process, transform or
 * toString receives the node through its text callback.
 */
package si.NortaTec;

class HtmlText extends HtmlTree
{
  private String text;
  HtmlText( String text )
  { this.text = text;
  }
  public boolean isHtmlText()
  { return true;
  }

  public boolean isLeave()
  { return true;
  }
  public String getText()
  { return text;
  }
  public void process( HtmlTreeVisitor htv )
  { htv.processHtmlText( this );
  }

  public HtmlTree transform( HtmlTransformer htf )
  { return htf.transformHtmlText( this );
  }

  @Override
  public String toString( HtmlToString toString )
  { return toString.toStringHtmlText( this );
  }
}
