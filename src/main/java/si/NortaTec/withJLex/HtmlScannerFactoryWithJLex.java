package si.NortaTec.withJLex;

import si.NortaTec.HtmlScanner;
import si.NortaTec.HtmlScannerFactory;
import si.NortaTec.HtmlTreeBuilder;

//-------------------------------------------------------------\\

/**
 * This class offers the transparency and indirection required to
 * hide the operational details of an HTML parsing implementation.
 * This class has been specialised to the use of JLex for the
 * generation of scanners. 
 */
public class HtmlScannerFactoryWithJLex
   extends HtmlScannerFactory
{
   public HtmlScanner HtmlScanner(HtmlTreeBuilder tb)
   {
      // Each call returns a new scanner bound to the given tree builder.
      return new HtmlScannerWithJLex(tb);
   }

}
