/*
 * Tracer that prints each message to a PrintStream and flushes it, using standard error by
 * default; a message prints only when its level is at most the one set by trace. For example,
 * after trace(2), msg1 and msg2 print but msg3 does not.
 */
package si.Fenvibex;

import java.io.PrintStream;

// ***************************************************************************
// TracerToPrintStream: write to Printstream
// ***************************************************************************

public class TracerToPrintStream extends Tracer {

  protected PrintStream s;

  public TracerToPrintStream(PrintStream s)  { this.s = s; }

  public TracerToPrintStream()               { this(System.err); }

  public void msg(String str, int traceLevel) { 
    if(this.traceLevel >= traceLevel) { 
      s.println(str); 
      s.flush(); 
      }
    }

  }
