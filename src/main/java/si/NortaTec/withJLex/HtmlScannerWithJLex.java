package si.NortaTec.withJLex;

import java.io.IOException;
import java.io.Reader;

import si.NortaTec.HtmlScanner;
import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeBuilder;

/**
 * This class represents a Scanner that uses a JLex generated lexical analyser.
 */
public class HtmlScannerWithJLex
   extends HtmlScanner
{     
/**
 * Constructs an instance to transform a Html text into the
 * components it is made of.
 * This implementation is a front end to a JLex type lexical analyser
 * -- see HtmlLexicalAnalyser for more information.
 * @param tb a tree builder for constructing trees
 */
   public HtmlScannerWithJLex( HtmlTreeBuilder tb)
   {
      super(tb);
   }

   public HtmlTree scan( Reader r)
      throws IOException
   {
      // Every scan gets a new analyser, so scans share only the tree builder. The reader is closed
      // once end of input is reached between tokens.
      HtmlLexicalAnalyser s= new HtmlLexicalAnalyser( r, tb);
      return s.scan();
   }

}
