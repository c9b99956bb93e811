/*
 * Base for scanners that turn character input into a Tree through a TreeBuilder; the String
 * overload wraps the text in a StringReader.
 */
package si.PeldaTro;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public abstract class Scanner {
  protected TreeBuilder tb;

  public Scanner (TreeBuilder tb) {
    this.tb = tb;
  }

  public  abstract Tree scan (Reader r) throws IOException;
  public           Tree  scan (String s) throws IOException
    {return scan (new StringReader(s));}    
}
