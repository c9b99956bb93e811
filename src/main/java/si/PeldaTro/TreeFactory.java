/*
 * Abstract factory for tree nodes, where the most recently constructed instance becomes the one
 * getFactory returns. Subclasses supply the list and attribute-map types, while the node classes
 * are created directly. Parsing also goes through here: a scanner factory class is loaded by name
 * on first use and cached statically. Every readerToTree, stringToTree and urlToTree call catches
 * any exception, prints it to standard error and returns an empty TreeList instead of throwing.
 */
package si.PeldaTro;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

public abstract class TreeFactory {

  private static TreeFactory f;

  public static TreeFactory getFactory() {
    return f;
  }

  /**
   * Constructing any instance replaces the shared factory for later getFactory calls.
   * TreeFunction.fac and TreeConstants.empty keep whichever factory existed when those types were
   * first loaded.
   */
  public TreeFactory() {
    f = this;
  }


  // Nodes

  public SimpleTag SimpleTag(String t) {
    return new SimpleTag(t);
  }

  public SimpleTag SimpleTag(String t, AttrMap attr) {
    return new SimpleTag(t, attr);
  }

  public CompoundTag CompoundTag(Tree startTag, Tree tree, Tree endTag) {
    return new CompoundTag(startTag, tree, endTag);
  }

  public Text Text(String s) {
    return new Text(s);
  }

  public DocType DocType(String s) {
    return new DocType(s);
  }

  public Comment Comment(String s) {
    return new Comment(s);
  }

  // TreeList

  public abstract TreeList TreeList();

  public abstract Tree TreeList(Tree r);

  public abstract Tree TreeList(Tree l, Tree r);


  // Attributes

  public AttrName AttrName(String t) {
    return new AttrName(t);
  }

  public AttrValue AttrValue(String t) {
    return new AttrValue(t);
  }
  
  public abstract AttrMap AttrMap();

  public abstract AttrMap AttrMap(AttrName t, AttrValue v);

  public AttrMap AttrMap(String t, String v) {
    return AttrMap(AttrName(t),AttrValue(v));
  }


  // scanner

  protected static ScannerFactory sf;
  protected static String scannerFactoryClass = "si.PeldaTro.withJLex.ScannerFactoryWithJLex";

  /**
   * Loads the class named in scannerFactoryClass once, which needs a public no-argument
   * constructor, and keeps it in the static sf shared by all factories. A new scanner is requested
   * on every call.
   */
  protected Scanner getScanner() 
    throws Exception {
      if (sf==null)
        sf = (ScannerFactory)Class.forName(scannerFactoryClass).newInstance();
      return sf.ScannerWithCompoundTreeConstructor();
  }


  /**
   * Callers never see an exception here; a failed scan shows up only as an empty tree plus a stack
   * trace on standard error.
   */
  public Tree readerToTree(Reader in) {
    Tree t;
    try {
      t = getScanner().scan(in);
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
      System.err.println(ex);
      t = TreeList();
    }
    return t;
  }


  public Tree stringToTree(String s) {
    Tree t;
    try {
      t = readerToTree(new StringReader(s));
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
      System.err.println(ex);
      t = TreeList();
    }
    return t;
  }


  public Tree urlToTree(URL url) {
    Tree t;
    // try-with-resources closes the stream whether or not scanning succeeds.
    try (Reader in = new InputStreamReader(url.openStream())) {
      t = readerToTree(in);
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
      System.err.println(ex);
      t = TreeList();
    }
    return t;
  }


  public Tree urlToTree(String url) {
    Tree t;
    try {
      t = urlToTree(new URL(url));
    } catch (Exception ex) {
      ex.printStackTrace(System.err);
      System.err.println(ex);
      t = TreeList();
    }
    return t;
  }

}
