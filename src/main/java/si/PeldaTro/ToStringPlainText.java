/*
 * Drops tags, doctypes and comments, so only text nodes remain in the output.
 */
package si.PeldaTro;

public class ToStringPlainText extends ToString {
  public String toStringSimpleTag  (SimpleTag s)  {return "";} 
  public String toStringDocType    (DocType d)    {return "";}
  public String toStringComment    (Comment c)    {return "";}
}
