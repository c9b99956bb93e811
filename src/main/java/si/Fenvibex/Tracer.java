/*
 * Abstract message sink filtered by a stored verbosity level: msg1, msg2 and msg3 forward to the
 * abstract msg with levels 1 to 3, and subclasses compare that against the level set by trace.
 */
package si.Fenvibex;

// ***************************************************************************
// Tracer: write messages
// ***************************************************************************

public abstract class Tracer {

  protected int traceLevel;

  /**
   * Starts at level 0, so subclasses that compare levels suppress msg1 to msg3 until trace raises
   * the level.
   */
  protected Tracer () { trace(0); }

  public void trace(int traceLevel) {
    this.traceLevel = traceLevel;
    }

  public abstract void msg(String str, int traceLevel);

  public void msg1(String str) { msg(str,1); }

  public void msg2(String str) { msg(str,2); }

  public void msg3(String str) { msg(str,3); }

  }
