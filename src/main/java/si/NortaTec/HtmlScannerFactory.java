/*
 * Self-registering factory. Each constructor call overwrites the static factory, so getFactory
 * returns the most recently created instance, or null before any instance exists.
 */
package si.NortaTec;

public abstract class HtmlScannerFactory
{
  private static HtmlScannerFactory factory;
  public static HtmlScannerFactory getFactory()
  { return factory;
  }
  public HtmlScannerFactory() {
    factory = this;
  }
  public abstract HtmlScanner HtmlScanner( HtmlTreeBuilder tb );
  public HtmlScanner HtmlScanner()
  { return HtmlScanner( new HtmlTreeConstructor() );
  }
  public HtmlScanner HtmlScannerWithTokenLister()
  { return HtmlScanner( new HtmlTokenLister( new HtmlTreeConstructor() ) );
  }
}
