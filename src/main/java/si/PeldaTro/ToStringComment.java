package si.PeldaTro;

/**
 * Blanks simple tags, text and doctypes; the other node kinds keep the base rendering.
 */
public class ToStringComment extends ToString {
  public String toStringSimpleTag  (SimpleTag s)  {return "";} 
  public String toStringText       (Text t)       {return "";}   
  public String toStringDocType    (DocType d)    {return "";}
}
