/*
 * Opens a URL connection in the constructor and records what it learns as attributes: the URL, a
 * status, dates, the content type and each response header, plus STATUS and ERROR entries when a
 * step fails. getInputStream and getTree depend on those attributes. An ERROR entry stops reading,
 * and only content whose type starts with text/html is parsed into a Tree through the shared
 * TreeFactory; any other outcome gives the empty tree.
 */
package si.PeldaTro;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class Document {

  // *************************************************************************
  // static variables and functions:
  // *************************************************************************

  protected static TreeFactory tf = TreeFactory.getFactory();

  // *************************************************************************
  // Document construction and access:
  // *************************************************************************
  
  protected AttrMap attributes;
  protected String  url;    // as given by the user (may be different to the real location)
  protected URL              u;
  protected URLConnection    uc;

  /**
   * AttrMap.putAt returns a map, so the field is reassigned to keep each added attribute.
   */
  public void addAttr (String n, String v) {
    attributes = attributes.putAt(n, v);
    }

  public Document (String url_) {
    url = url_;
    attributes = tf.AttrMap();
    addAttr("URL", url);
    try {
      u          = new URL(url);
      uc         = u.openConnection();
      // STATUS is recorded as ok before connect; later failures add STATUS again with their own
      // text.
      addAttr("STATUS", "ok");
      uc.connect();
      addAttr("Date-InSeconds"         , new Long(uc.getDate()).toString());
      addAttr("LastModified-InSeconds" , new Long(uc.getLastModified()).toString());
      addAttr("Date"                   , new Date(uc.getDate()).toString());
      String ct = uc.getContentType();
      // Defaulting keeps a null content type out of the map.
      if (ct == null) ct = "text/unknown";
      addAttr("Content-Type"           , ct);
      int idx = 0;
      String hv, hn;
      // Walks header fields by index until getHeaderField returns null; for HTTP the entry with a
      // null key is the status line.
      while (true) {
        hv = uc.getHeaderField(idx);
        if (hv == null) break;
        hn = uc.getHeaderFieldKey(idx);
        if (hn == null) {
          // status line: take the reply code between the first two blanks
          hn = "HTTP-reply";
          try {
              // Example: for "HTTP/1.1 404 Not Found", i1 is 9 and the reply code is "404", which
              // is at least 300, so STATUS becomes the whole line and ERROR becomes 404; a line
              // without a second blank makes substring throw and lands in the catch.
              int i1 = hv.indexOf(' ') + 1;
            String replyCode = hv.substring(i1, hv.indexOf(' ',i1));
            if (Integer.parseInt(replyCode) >= 300) {
              addAttr("STATUS", hv);
              addAttr("ERROR", replyCode);
              }
            }
          catch (Exception E) {
            addAttr("STATUS", "unknown HTTP-reply header format");
            addAttr("ERROR", "999");
            }
          }
        // The status line is stored under HTTP-reply; other headers keep their own names,
        // upper-cased by AttrName.
        addAttr(hn, hv);
        idx++;
        }
      // For file URLs a content length of -1 is taken as a missing file and reported as 404.
      if (u.getProtocol().equals("file") && (uc.getContentLength() == -1)) {
        addAttr("STATUS", "file not found");
        addAttr("ERROR", "404");
        }
      }
    catch(Exception E) {
      // Failures building the URL, opening or connecting end here; ERROR 999 then keeps
      // getInputStream from reading.
      addAttr("STATUS", E.toString());
      addAttr("ERROR", "999");
      }
    }
    
  public InputStream   getInputStream() {
    InputStream r = null;
    // Reading is only tried when no ERROR attribute exists, otherwise null is returned; a failure
    // here also records STATUS and ERROR 999.
    if (getAttr("ERROR") == null) {
      try {
        r = uc.getInputStream();
        }
      catch (Exception E) {
        addAttr("STATUS", E.toString());
        addAttr("ERROR", "999");
        }
      }
    return r;
    }
    
  public Tree          getTree() {
    Tree r;
    // The string lookup yields "" for an absent Content-Type, so a failed connection gives the
    // empty tree instead of throwing.
    if (attributes.at("Content-Type").startsWith("text/html")) {
      InputStream is = getInputStream();
      if (is != null) {
        r = tf.readerToTree(new InputStreamReader(is));
        // Errors while closing are ignored once the tree has been read.
        try { is.close(); } catch (Exception E) {}
        }
      else            r = TreeConstants.empty;
      }
    else              r = TreeConstants.empty;
    return r;
    }
    
  public String getAttr (String n) {
    AttrValue s = attributes.at(new AttrName(n));
    // Unlike the string lookup on the map, this returns null for an absent name, which
    // getInputStream uses to detect that no ERROR was set.
    return s == null ? null : s.getValue();
    }

  public AttrMap       getAttrMap    () { return attributes; }    

  public String getUrl () { return url; }
    
  public String toString () {
    // Renders an empty DOCUMENT element whose extra attributes come from the map's toString.
    return  "<DOCUMENT HREF=\"" +
            url + "\"" +
            attributes.toString() +
            ">\n" +
            "</DOCUMENT>\n";
    }

  }
