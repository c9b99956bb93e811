/*
 * Builder that discards every scanner event. getTree always returns null, so callers must not
 * dereference a tree obtained through this builder.
 */
package si.NortaTec;

public class HtmlDummyBuilder implements HtmlTreeBuilder
{
  @Override
  public void addComment( String comment )
  {
  }

  @Override
  public void addDocType( String docType )
  {
  }

  @Override
  public void addText( String text )
  {
  }

  @Override
  public void addTagOpen( String tagName )
  {
  }

  @Override
  public void addTagClose()
  {
  }

  @Override
  public void addAttrName( String name )
  {
  }

  @Override
  public void addAttrValue( String value )
  {
  }

  @Override
  public void addError( String message )
  {
  }

  @Override
  public void addEof()
  {
  }

  @Override
  public HtmlTree getTree()
  { return null;
  }
}
