package si.PeldaTro.withJLex;

import java.io.IOException;
import java.io.Reader;

import si.NortaTec.HtmlTree;
import si.NortaTec.HtmlTreeBuilder;
import si.NortaTec.withJLex.HtmlScannerWithJLex;
import si.PeldaTro.Scanner;
import si.PeldaTro.Tree;
import si.PeldaTro.TreeBuilder;

/**
 * Scanner that runs the JLex lexer through HtmlScannerWithJLex and hands each of its events on
 * unchanged to this scanner's tree builder.
 */
public class ScannerWithJLex extends Scanner {

  public ScannerWithJLex (TreeBuilder tb) {
    super (tb);
  }

  public Tree scan (Reader r) throws IOException {
    new HtmlScannerWithJLex (new HtmlTreeBuilder () {
      public void addComment (String s)   { tb.addComment (s); }
      public void addDocType (String s)   { tb.addDocType (s); }
      public void addText (String s)      { tb.addText (s); }
      public void addTagOpen (String t)   { tb.addTagOpen (t); }
      public void addTagClose ()          { tb.addTagClose (); }
      public void addAttrName (String t)  { tb.addAttrName (t); }
      public void addAttrValue (String t) { tb.addAttrValue (t); }
      public void addError (String t)     { tb.addError (t); }
      public void addEof ()               { tb.addEof (); }
      // The tree is built by tb; the lexer's own result is not used.
      public HtmlTree getTree ()          { return null; }
    }).scan (r);
    // getTree hands the tree over and resets the builder, so it is called once.
    return tb.getTree ();
  }

}
