/*
 * Print-stream tracer whose level stays 0 because trace is ignored, so msg1 to msg3 never print.
 */
package si.Fenvibex;

public class TracerToDevNull extends TracerToPrintStream {

  public TracerToDevNull() { 
    trace(0); 
    }

  public void trace(int traceLevel) {
    /* do nothing */
    }

  }
