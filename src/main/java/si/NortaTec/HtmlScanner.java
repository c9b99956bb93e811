/*
 * Base scanner that reports events to the builder tb. The String overload only wraps the text in a
 * StringReader.
 */
package si.NortaTec;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public abstract class HtmlScanner
{
  protected HtmlTreeBuilder tb;
  public HtmlScanner( HtmlTreeBuilder tb )
  { this.tb = tb;
  }
  public abstract HtmlTree scan( Reader rd ) throws IOException;
  public HtmlTree scan( String str ) throws IOException
  { return scan( new StringReader( str ) );
  }
}
