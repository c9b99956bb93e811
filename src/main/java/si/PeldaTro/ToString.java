/*
 * Renders a tree back to markup by double dispatch: each node calls the method for its own kind. A
 * compound tag renders as its start tag, body and end tag, and a list concatenates its members in
 * order. Subclasses override single kinds to change the output.
 */
package si.PeldaTro;

public class ToString  {
  public String toStringText            (Text t)                {return t.getText ();}
  public String toStringDocType         (DocType d)             {return "<!" + d.getDocType () + ">";}
  public String toStringComment         (Comment c)             {return "<!--" + c.getComment () +"-->";}
  public String toStringSimpleTag       (SimpleTag s)           {return "<"+s.getTagName ()+s.getAttrMap ().toString () +">";}
  public String toStringCompoundTag     (CompoundTag c)         
     {return c.getStartTag ().toString (this)+c.getBody ().toString (this)+c.getEndTag ().toString (this);}
  public String toStringTreeList        (TreeList l){
    StringBuffer b=new StringBuffer(256);
    int i=0;
    int len=l.length ();
    while (i<len) {
      b.append ((l.at (i)).toString (this));
      i++;
    }
    return b.toString ();
  }
}
