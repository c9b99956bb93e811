/*
 * Decorating builder that prints one labelled line per scanner event to standard error. It then
 * forwards the event unchanged to the wrapped builder tb, whose tree getTree returns. Tag and
 * attribute names are upper-cased only in the log; tb receives the original spelling.
 */
package si.NortaTec;

public class HtmlTokenLister implements HtmlTreeBuilder
{
  private HtmlTreeBuilder tb;
  /**
   * The wrapped builder is not checked; a null one fails at the first event, after that event's
   * log line is printed.
   */
  public HtmlTokenLister( HtmlTreeBuilder tb )
  { this.tb = tb;
  }
  @Override
  public void addComment( String comment )
  { System.err.println( "Comment\t: " + comment );
    tb.addComment( comment );

  }

  @Override
  public void addDocType( String docType )
  { System.err.println( "DocType\t: " + docType );
    tb.addDocType( docType );

  }

  @Override
  public void addText( String text )
  { System.err.println( "Text\t: " + text );
    tb.addText( text );

  }

  @Override
  public void addTagOpen( String tagName )
  { System.err.println( "TagOpen\t: " + tagName.toUpperCase() );
    tb.addTagOpen( tagName );

  }

  @Override
  public void addTagClose()
  { System.err.println( "TagClose" );
    tb.addTagClose();

  }

  @Override
  public void addAttrName( String name )
  { System.err.println( "AttrName\t: " + name.toUpperCase() );
    tb.addAttrName( name );

  }

  @Override
  public void addAttrValue( String value )
  { System.err.println( "AttrValue\t: " + value );
    tb.addAttrValue( value );

  }

  @Override
  public void addError( String message )
  { System.err.println( "Error\t: " + message );
    tb.addError( message );
    
  }

  @Override
  public void addEof()
  { System.err.println( "Eof" );
    tb.addEof( );
    
  }

  @Override
  public HtmlTree getTree()
  { return tb.getTree( );
  }
}
