/*
 * Abstract map from attribute names to values; callers must keep the map that putAt returns.
 */
package si.NortaTec;

abstract public class HtmlAttrMap
{
  abstract public boolean isEmpty();
  abstract public HtmlAttrValue at( HtmlAttrName name );
  abstract public HtmlAttrMap putAt( HtmlAttrName name, HtmlAttrValue value );
}
