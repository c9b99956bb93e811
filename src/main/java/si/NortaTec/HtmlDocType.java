/*
 * Leaf tree node holding a doctype declaration's inner text, without the "<!" and ">" that
 * renderers add. Each helper passed to process, transform or toString gets the node through its
 * doctype callback.
 */
package si.NortaTec;

class HtmlDocType extends HtmlTree
{
  private String docType;
  HtmlDocType( String docType )
  { this.docType = docType;
  }
  public boolean isHtmlDocType()
  { return true;
  }

  public boolean isLeave()
  { return true;
  }
  public String getDocType()
  { return docType;
  }
  public void process( HtmlTreeVisitor htv )
  { htv.processHtmlDocType( this );
  }

  public HtmlTree transform( HtmlTransformer htf )
  { return htf.transformHtmlDocType( this );
  }

  @Override
  public String toString( HtmlToString toString )
  { return toString.toStringHtmlDocType( this );
  }
}
