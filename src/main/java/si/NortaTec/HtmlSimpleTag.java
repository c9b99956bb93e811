/*
 * Leaf node for one start or end tag together with its attribute map. Tag names are upper-cased
 * when stored. An end tag is recognised by a leading '/', as in "/P".
 */
package si.NortaTec;

class HtmlSimpleTag extends HtmlTree
{
  private String     tagName;
  private HtmlAttrMap attributes;
  HtmlSimpleTag( String tagName )
  { this( tagName, HtmlTreeFactory.getFactory().HtmlAttrMap() );
  }

  HtmlSimpleTag( String tagName, HtmlAttrMap attributes )
  { this.tagName    = tagName.toUpperCase( );
    this.attributes = attributes;
  }

  /**
   * Stores whatever map putAt returns, whether that is a new map or the same one. Returns this tag
   * so calls can be chained.
   */
  public HtmlSimpleTag addAttribute( HtmlAttrName name, HtmlAttrValue value )
  { this.attributes = attributes.putAt( name, value );
    return this;
  }
  @Override
  public boolean isHtmlSimpleTag()
  { return true;
  }

  @Override
  public boolean isLeave()
  { return true;
  }

  /**
   * An empty tag name makes charAt(0) throw StringIndexOutOfBoundsException.
   */
  @Override
  public boolean isHtmlEndTag()
  { return tagName.charAt( 0 ) == '/';
  }

  @Override
  public boolean isHtmlStartTag()
  { return !isHtmlEndTag();
  }

  /**
   * Compares only the upper-cased names and ignores attributes. "p" and "P" are equal tags, but
   * "/P" and "P" are not.
   */
  @Override
  public boolean areEqualSimpleTags( HtmlTree htt )
  { return isHtmlSimpleTag() && htt.isHtmlSimpleTag()
                             && tagName.equals( ( ( HtmlSimpleTag ) htt ).tagName );
  }

  /**
   * Pairs a start tag with an end tag in either order; two start tags or two end tags never match.
   * The end tag's name is the start tag's with a leading '/', so "/BODY" does not pair with "B".
   */
  public boolean areMachingSimpleTags( HtmlSimpleTag sTag )
  { if( ( isHtmlEndTag( ) && sTag.isHtmlStartTag() ) )
      return    tagName.length() == sTag.tagName.length() + 1
             && tagName.regionMatches( 1, sTag.tagName, 0, sTag.tagName.length() );
    else if( isHtmlStartTag() && sTag.isHtmlEndTag() )
      return    sTag.tagName.length() == tagName.length() + 1
             && tagName.regionMatches( 0, sTag.tagName, 1, tagName.length() );
    else
      return false;
  }

  /**
   * Any tree that is not a simple tag gives false; otherwise the check is delegated. For example,
   * end "/P" against start "P": lengths 2 == 1 + 1, and the region of "/P" from index 1 equals
   * "P", so the result is true. "P" against "P" is false because neither is an end tag.
   */
  public boolean areMachingTags( HtmlTree t )
  { return t.isHtmlSimpleTag ()
           && areMachingSimpleTags( ( HtmlSimpleTag ) t );
  }
  public String getTagName()
  { return tagName;
  }

  public HtmlAttrMap getAttributes()
  { return attributes;
  }
  public void process( HtmlTreeVisitor htv )
  { htv.processHtmlSimpleTag( this );
  }

  public HtmlTree transform( HtmlTransformer htf )
  { return htf.transformHtmlSimpleTag( this );
  }

  @Override
  public String toString( HtmlToString toString )
  { return toString.toStringHtmlSimpleTag( this );
  }
}
