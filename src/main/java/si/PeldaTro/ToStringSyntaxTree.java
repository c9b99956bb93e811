/*
 * Renders a tree as an indented outline with one line per leaf, each line flattened and capped in
 * length. The body of a compound tag is indented two spaces deeper than its tags. The indent is
 * instance state, so one instance should render only one tree at a time.
 */
package si.PeldaTro;

public class ToStringSyntaxTree extends ToString {
  protected String indent="";
  
  protected static int  maxLen = 60;
  
  /**
   * Turns newlines into spaces so that each node stays on one line. A result longer than maxLen is
   * cut to maxLen characters, the last three of which become dots. A 100-character string gives
   * its first 57 characters followed by "...".
   */
  protected String trim (String s) {
    StringBuffer b=new StringBuffer(s);
    int len=b.length ();
    int i=0;
    while (i<len) {
      if (b.charAt (i)=='\n')
	b.setCharAt (i,' ');
      i++;
    }
    if (b.length ()>maxLen) {
      b.setCharAt (maxLen-1,'.');
      b.setCharAt (maxLen-2,'.');
      b.setCharAt (maxLen-3,'.');
      b.setLength (maxLen);
    }
    return b.toString ();
  }
  
  protected String line (String s) {
    return indent+trim (s)+"\n";
  }

  protected void incr () {
    indent=indent+"  ";
  }

  protected void decr () {
    // Removes the two spaces that incr added, so each call must follow a matching incr.
    indent=indent.substring (2);
  }

  public String toStringText            (Text t)         {return line (super.toStringText (t));}
  public String toStringDocType         (DocType d)      {return line (super.toStringDocType (d));}
  public String toStringComment         (Comment c)      {return line (super.toStringComment (c));}
  public String toStringSimpleTag       (SimpleTag s)    {return line (super.toStringSimpleTag (s));}
  public String toStringTreeList        (TreeList l)      {return ""+super.toStringTreeList (l);}

  public String toStringCompoundTag     (CompoundTag c) {
    String st=""+c.getStartTag ().toString (this);
    incr ();
    st=st+c.getBody ().toString (this);
    decr ();
    st=st+c.getEndTag ().toString (this);
    return st;
  }
    

}
