/*
 * A single start or end tag with a name and an attribute map. A leading slash in the name marks an
 * end tag. Its last three methods pass the node to the visitor, transformer or renderer method for
 * simple tags.
 */
package si.PeldaTro;

class SimpleTag extends Tree {
  private String    tagName;
  private AttrMap   attributes;

  SimpleTag (String tagName) {
    this (tagName, TreeFactory.getFactory ().AttrMap ()); 
  }

  SimpleTag (String tagName, AttrMap attributes) {
    // Upper-casing makes "p" and "P" the same name for equality and matching.
    this.tagName=tagName.toUpperCase ();
    this.attributes=attributes;
  }

  /**
   * Reassigns the map from putAt and returns this so that calls can be chained.
   */
  public SimpleTag addAttribute (AttrName name, AttrValue value) {
    attributes=attributes.putAt (name,value);
    return this;
  }

  public boolean isSimpleTag () {
    return true;
  }

  public boolean isLeave () {
    return true;
  }

  public boolean isEndTag ()	  {
    // The name must be non-empty, since charAt(0) throws on an empty string.
    return tagName.charAt (0)=='/';
  }

  public boolean isStartTag () {
    return !isEndTag ();
  }

  /**
   * Names are compared exactly, so "P" and "/P" are not equal; that pair is handled by
   * areMatchingSimpleTags.
   */
  public boolean areEqualSimpleTags (Tree t) {
    return isSimpleTag () && t.isSimpleTag () && tagName.equals (((SimpleTag) t).tagName);
  }

  /**
   * Pairs a start and an end tag in either order: "/P" and "P" compare "P" with "P" after skipping
   * the slash. The end tag must be one longer, so "/PRE" does not pair with "P".
   */
  public boolean areMatchingSimpleTags (SimpleTag t) {
    return (isEndTag ()   && t.isStartTag ()) ?    
           tagName.length () == t.tagName.length ()+1 &&
           tagName.regionMatches (1,t.tagName,0,t.tagName.length ())
           :
           (isStartTag () && t.isEndTag ()) ?    
           t.tagName.length () == tagName.length ()+1 &&
           tagName.regionMatches (0,t.tagName,1,tagName.length ())
           :
           false;
  }

  /**
   * A tree that is not a simple tag never matches.
   */
  public boolean areMatchingTags (Tree t) {
    return  t.isSimpleTag () && areMatchingSimpleTags ((SimpleTag)t);
  }

  public String getTagName (){
    return tagName;
  }

  public AttrMap getAttrMap () {
    return attributes;
  }

  public void process (TreeVisitor v) {
    v.processSimpleTag (this);
  }

  public Tree transform (Transformer t) {
    return t.transformSimpleTag (this);
  }

  public String toString (ToString t) {
    return t.toStringSimpleTag (this);
  }
}
