/*
 * Checks web links. URLs queued through addUncheckedUrl are taken one at a time by
 * checkReferences, classified by the first matching prefix filter, and recorded with an attribute
 * map in checkedUrls. For content checks, the page's Document tree is searched for referenced
 * URLs. Those URLs are made absolute, queued in turn, and noted in crossRef together with the page
 * that referred to them. outResults then writes an HTML report to the chosen PrintStream, grouping
 * URLs by their Check attribute. Configure the tracer, stream, filters and start URLs first, then
 * call checkReferences, then outResults, which reads the start list that checkReferences saves.
 */
package si.PeldaTro;

import java.io.PrintStream;

import si.Lorvalor.List;
import si.Lorvalor.ListFactory;
import si.Lorvalor.ListFactoryLinkedList;
import si.Lorvalor.Map;
import si.Lorvalor.MapFactory;
import si.Lorvalor.MapFactoryLinkedList;
import si.Lorvalor.Set;
import si.Lorvalor.SetFactory;
import si.Lorvalor.SetFactoryLinkedList;
import si.Zalrilor.Proc;
import si.Zalrilor.StringCompare;
import si.Fenvibex.Tracer;
import si.Fenvibex.TracerToDevNull;

////////////////////////////////////////////
//                                        //
//        Check Web References             //
//                                        //
////////////////////////////////////////////


public class ReferenceCheck {

  /**
   * Shared factories for the list, map and set values. Every update below reassigns the field from
   * the value the collection call returns.
   */
  protected  static final  SetFactory        sf = new SetFactoryLinkedList ();
  protected  static final  MapFactory        mf = new MapFactoryLinkedList ();
  protected  static final  ListFactory       lf = new ListFactoryLinkedList ();
  protected  static        TreeFactory       tf = TreeFactory.getFactory ();
  /**
   * Tracing goes nowhere until setTracer installs another Tracer.
   */
  protected                Tracer            trc = new TracerToDevNull ();

  public  void setTracer (Tracer trc) {this.trc = trc;}
  
  /**
   * Destination of the report written by outResults; System.out unless setPrintStream replaces it.
   */
  protected PrintStream out = System.out;

  
  protected CrossRef crossRef;

  public void setPrintStream (PrintStream out)
    {this.out = out;}

  
  

// Keep track what url is referenced at which path
  protected class CrossRef {
    /**
     * Maps a referenced URL to the set of document URLs in which it was found.
     */
    Map m = mf.empty ();

    /**
     * Starts a one-element set for a new key or adds to the existing set, then puts the set back
     * so m holds the updated entry.
     */
    void addPair (String key, String value) {
      trc.msg2 ("crossRef.addPair:\t" + key + "\t" + value);
      Set s = (Set) m.at (key);
      if (s == null)
	s = sf.one (value);
      else
	s = s.add (value);
      m = m.putAt (key, s);
    }

    /**
     * Gives an empty set for a URL that no page referred to, so outCrossRef can iterate without a
     * null check.
     */
    Set getSet (String key) {
      Set s = (Set) m.at (key);
      if (s == null) s = sf.empty ();
      return s;
    }
    
  }
  
  

  ////////////////////////////////////////////
  //   unchecked URL Lists                  //
  ////////////////////////////////////////////

  protected    List     uncheckedUrls;

  protected void initUncheckedUrls ()
    {uncheckedUrls = lf.empty ();}

  /**
   * Only URLs still waiting in the list are caught as duplicates. A URL that was already checked
   * is queued again and is skipped later by checkReference. New entries go to the front, so after
   * adding a and then b, b is taken first.
   */
  public void addUncheckedUrl (String url) {
    trc.msg2 ("ReferenceCheck.addUncheckedUrl: " + url);
    if (uncheckedUrls.search (url) == -1)
      uncheckedUrls = uncheckedUrls.prepend (url);
    else
      trc.msg2 ("ReferenceCheck.addUncheckedUrl: url already in list");
  }
  
  /**
   * Adds the elements in array order, so a URL repeated within the array is queued once.
   */
  public void addUncheckedUrl (String[] urls) {
    for (int i=0; i < urls.length; i++)
      addUncheckedUrl (urls [i]);
  }

  public List getUncheckedUrls ()
    {return uncheckedUrls;}

  /**
   * Removes and returns the front URL, or returns null when the list is empty, which ends the loop
   * in checkReferences.
   */
  protected String getUncheckedUrl () {
    if (uncheckedUrls.isEmpty ())
      return null;
    else {
      String url = (String) uncheckedUrls.head ();
      uncheckedUrls = uncheckedUrls.rest ();
      trc.msg2 ("ReferenceCheck.getUncheckedUrl: " + url);
      return url;
    }
  }
  
  

  ////////////////////////////////////////////
  //   checked URL Lists                    //
  ////////////////////////////////////////////

  protected    Map      checkedUrls;

  protected void initCheckedUrls ()
    {checkedUrls = mf.empty ();}

  /**
   * Traces the result before storing it. A second call for the same url replaces the earlier map.
   */
  protected void addCheckedUrl (String url, AttrMap doc) {
    outCheckedUrl (url,doc);
    checkedUrls = checkedUrls.putAt (url, doc);
  }

  /**
   * Attribute keys that outCheckedUrl traces, in this order.
   */
  protected static final String[] urlKeys = {"Check","Status","Error","Content-Type","Content-Length"};


  /**
   * An attribute whose value is the empty string is left out of the trace.
   */
  protected void outCheckedUrl (String url, AttrMap attrs) {
    trc.msg1 ("\n" + url);
    for (int i=0; i<urlKeys.length; i++) {
	String key   = urlKeys [i];
	String value = attrs.at (key);
	if (!value.equals ("")) 
	  trc.msg1 ("\t" + key + "\t: " + value);
      }
  }

  
  public Map getCheckedUrls ()
    {return checkedUrls;}




  ////////////////////////////////////////////
  //   URL Filter                           //
  ////////////////////////////////////////////

  protected  List     refFilter;

  /**
   * One filter rule: URLs starting with urlPattern get the check type refType.
   */
  protected static class RefFilterEntry {
    protected String urlPattern;
    protected String refType;

    protected RefFilterEntry (String urlPattern, String refType) {
      this.urlPattern = urlPattern;
      this.refType    = refType;
    }

    public String toString ()
      {return urlPattern + "\t" + refType + "\n";}

  }

  protected void initFilter ()
    {refFilter = lf.empty ();}

  public void addFilter (String refType, String urlPattern) {
    trc.msg2 ("ReferenceCheck.addFilter:\t" + refType + "\t" + urlPattern);
    refFilter = refFilter.prepend (new RefFilterEntry (urlPattern, refType));
    trc.msg2 ("ReferenceCheck.addFilter:\t" + refFilter.toString ());
  }
  
  /**
   * Appending puts the rule after all existing ones, so it applies only when no earlier rule
   * matches.
   */
  public void appendFilter (String refType, String urlPattern) {
    trc.msg2 ("ReferenceCheck.appendFilter:\t" + refType + "\t" + urlPattern);
    refFilter = refFilter.append (new RefFilterEntry (urlPattern, refType));
    trc.msg2 ("ReferenceCheck.appendFilter:\t" + refFilter.toString ());
  }
  
  /**
   * Walks the rules in list order and returns the type of the first rule whose pattern matches, or
   * manual when none does. An empty pattern matches every URL, so it catches whatever reaches it.
   */
  protected String getRefType (String url) {
    List                 f       = refFilter;
    RefFilterEntry       ref     = null;
    String               retVal  = "manual";
    while (!f.isEmpty ()) {
      ref = (RefFilterEntry) f.head ();
      if (referencesMatch (url, ref.urlPattern)) {
	retVal = ref.refType;
	break;
      }
      f = f.rest ();
    }
    trc.msg2 ("ReferenceCheck.getRefType:\t" + url + ":\t" + retVal);
    return retVal; 
  }

  /**
   * A case-sensitive prefix test; subclasses can override it to match in another way.
   */
  protected boolean referencesMatch (String url, String urlPattern)
    {return url.startsWith (urlPattern);}

  
    
  ////////////////////////////////////////////
  //   Constructors                         //
  ////////////////////////////////////////////

  protected List     initiallyUncheckedUrls;
  
  /**
   * Each collection starts empty. crossRef is created per instance because the inner class uses
   * this object's tracer.
   */
  public ReferenceCheck () {
    initCheckedUrls   ();
    initUncheckedUrls ();
    initFilter        ();
    crossRef = new CrossRef ();
  }


  
  ////////////////////////////////////////////
  //                                        //
  //   checkReferences                      //
  //                                        //
  ////////////////////////////////////////////
  
  public void checkReferences () {
    trc.msg2 ("ReferenceCheck.checkReferences:\tstart");
    // Saves the start list before the loop drains it, so that outUrlsToBeChecked can print it.
    initiallyUncheckedUrls = getUncheckedUrls ();
    String url;
    // The list can grow while this loop runs, since content checks queue the URLs they find. The
    // loop ends only when no unchecked URL is left.
    while ((url = getUncheckedUrl ()) != null)
      checkReference (url);
    trc.msg2 ("ReferenceCheck.checkReference:\tstop");
  }


  /**
   * Builds an attribute map whose Check value decides which report section lists the URL, then
   * records it. A URL already in checkedUrls is skipped.
   */
  protected void checkReference (String url) {
    trc.msg2 ("ReferenceCheck.checkReference:\t" + url);

    // check if this url already has been checked
    if (checkedUrls.isIn (url)) {
      trc.msg2 ("ReferenceCheck.checkReference:\talready checked");
      return;
    }

    AttrMap cont;
    String refType = getRefType (url);
    // A content check may queue further URLs through processDocument before this URL is recorded.
    if (refType.equals("content")) {
      trc.msg2 ("ReferenceCheck.checkReference:\tcheck url content");

      Document target=new Document (url);
      target.addAttr ("Check","content");
      trc.msg2 ("ReferenceCheck.checkReference:\tdocument attributes:");
      trc.msg2 (target.getAttrMap ().toString());

      processDocument (target,url);
      cont = target.getAttrMap ();
    } 
    else if (refType.equals("exists")) {
      // An existence check does not look for references, so nothing is queued from this URL.
      trc.msg2 ("ReferenceCheck.checkReference:\tcheck url existence");

      Document target=new Document (url);
      cont=(target.getAttrMap ()).putAt("Check","exists");
      trc.msg2 ("ReferenceCheck.checkReference:\tdocument attributes:");
      trc.msg2 (cont.toString ());
    }
    else if (refType.equals("ignore")) {
      trc.msg2 ("ReferenceCheck.checkReference:\tignore url");
      // Check "ignore" matches none of the four sections that outResults prints, so ignored URLs
      // are recorded but not listed.
      cont=tf.AttrMap ().
                         putAt("Check","ignore").
                         putAt("STATUS","ignored");
    }
    else if (refType.equals("manual")) {
      trc.msg2 ("ReferenceCheck.checkReference:\tmanual check");
      cont=tf.AttrMap ().
                         putAt("Check","manual").
                         putAt("STATUS","ignored");
    }
    else if (refType.equals("illegal")) {
      trc.msg2 ("ReferenceCheck.checkReference:\tillegal url");
      cont=tf.AttrMap ().
	                 putAt("Check","illegal").
                         putAt("STATUS","illegal Url").
                         putAt("ERROR","999");
    }
    else {
      // An unknown type is still recorded under Check "illegal", so it appears in the illegal
      // section of the report, with an ERROR so that its STATUS is shown there.
      trc.msg2 ("ReferenceCheck.checkReference:\tunknown type " + refType);
      cont=tf.AttrMap ().
                         putAt("Check","illegal").
                         putAt("STATUS","unknown ref check type: " + refType).
                         putAt("ERROR","999");
    }
    
    trc.msg2 ("ReferenceCheck.checkReference:\tchecked:\t" + url);
    // Recording happens after processDocument. A page that links to itself is therefore queued,
    // but it is skipped when taken because it is already in checkedUrls by then.
    addCheckedUrl (url, cont);

  }

  
  /**
   * An empty tree turns the check into an existence check, so the URL is listed in the existence
   * section. Otherwise the referenced URLs are selected, made absolute against url and traced.
   * Each one is then queued and paired in crossRef with url as the referring page.
   */
  protected void processDocument (Document target, String url) {
    // annotate document attributes
    Tree            tt = target.getTree (); 
    
    if (tt.isEmptyTree ()) {
      target.addAttr ("Check","exists");
    } 
    else {
      trc.msg1 ("\n" + target.getUrl ()+" : process content");
      tt = HtmlConstants.selectAllReferencedDocuments.apply (tt);
      // Relative references are resolved against the page's own URL.
      tt = TreeConstants.toAbsolutURL.getFct (url).apply (tt);
      int l=tt.length ();
      for (int k=0; k<l; k++) {trc.msg1 ("\t" + tt.at (k).toString ());}
	// The previous loop only traces the found URLs; this loop queues them.
	for (int k=0; k<l; k++) {
	  String tv = tt.at(k).toString (); 
          addUncheckedUrl (tv);
	  // The key is the referenced URL and the value is the referring page, which is what
	  // outCrossRef looks up.
	  crossRef.addPair (tv,url);
	}
    }
  }

 
  
  ////////////////////////////////////////////
  //                                        //
  //   Output                               //
  //                                        //
  ////////////////////////////////////////////
  
  // encodes the characters that have a meaning in HTML text and attribute values
  private static String escapeHtml (String s) {
    // Example: "a<b" becomes "a&lt;b". A null s throws.
    StringBuffer b = new StringBuffer (s.length ());
    for (int i=0; i<s.length (); i++) {
      char c = s.charAt (i);
      switch (c) {
        case '<':  b.append ("&lt;");   break;
        case '>':  b.append ("&gt;");   break;
        case '&':  b.append ("&amp;");  break;
        case '"':  b.append ("&quot;"); break;
        case '\'': b.append ("&#39;");  break;
        default:   b.append (c);
      }
    }
    return b.toString ();
  }

  /**
   * Prints the saved start list in list order, which is the reverse of the order in which the URLs
   * were added. It needs checkReferences to have run first, since initiallyUncheckedUrls is set
   * only there.
   */
  protected void outUrlsToBeChecked () {
    List todo = initiallyUncheckedUrls;
    while (!todo.isEmpty ()) {
      String url = (String) todo.head ();
      out.println ("<dt>" + escapeHtml (url) + "</dt>");
      todo = todo.rest ();
    }
  }

  
  /**
   * Lists the rules in priority order and shows an empty pattern as "all other URLs". If no rule
   * has an empty pattern, a closing manual row shows the default that getRefType uses.
   */
  protected void outFilter () {
    List f = refFilter;
    boolean stat = false;
    out.println ("<table>");
    while (!f.isEmpty ()) {
      RefFilterEntry re = (RefFilterEntry) f.head ();
      String refType    = re.refType;
      String urlPattern = re.urlPattern; 

      if (urlPattern.equals (""))   {urlPattern = "all other URLs"; stat=true;}
      out.println ("<tr><th align=left>" + escapeHtml (refType) + "</th><td>" + escapeHtml (urlPattern) + "</td></tr>");
      f = f.rest ();
    }
    if (!stat)
      out.println ("<tr><th>manual</th><td>all other URLs</td></tr>");
    out.println ("</table>");
  }


  protected static final String errstyle = " style=\"color:#ff0000; background-color:#ffffBB;\"";

  /**
   * Does not escape its argument; callers pass text that escapeHtml has already processed.
   */
  protected String formatError (String errortxt) {
    return "<span" + errstyle + ">" + errortxt + "</span>";

  }
  
  /**
   * Error and Status are shown together, and only when Error is non-empty. Each other field is
   * printed only when its value is non-empty.
   */
  protected void outAttrMap (AttrMap a) {
    out.println ("<dd>");

    String errtxt = a.at ("Error");
    if (!errtxt.equals("")) {
      out.println ("Error:  " + formatError(escapeHtml (errtxt)) + "</br>");
      out.println ("Status: " + formatError(escapeHtml (a.at("Status"))) + "</br>");
    }

    String ctype = a.at ("Content-Type");
    if (!ctype.equals("")) out.println ("Content-Type: " + escapeHtml (ctype) + "<br>");

    String clen = a.at ("Content-Length");
    if (!clen.equals("")) out.println ("Content-Length: " + escapeHtml (clen) + "<br>");

    String lmod = a.at ("Last-Modified");
    if (!lmod.equals("")) out.println ("Last-Modified: " + escapeHtml (lmod) + "<br>");
        
    out.println ("<br></dd>");
  }

  protected void outCrossRef (String url) {
    // The referring pages come from crossRef, are sorted with StringCompare.cmpFct and are printed
    // as links.
    List urls = lf.elems (crossRef.getSet (url)).sort (StringCompare.cmpFct); 
    out.println ("<dd><dl><dt>URL occurs in document(s)</dt><dd>");
    urls.forall (new Proc () {
	public void process (Object x)
	  {out.println (formatURL((String) x) + "<br>");}
      });
    out.println ("</dd></dl><br></dd>");
  }

  
  protected final static int linelength = 80;

  
  // splits long urls into lines of linelength characters
  protected String formatURL (String url) {
    // The href holds the whole URL. The visible text is cut into chunks of linelength characters,
    // and each chunk except the last is followed by a marker and a break. A 200-character URL
    // gives the chunks 0 to 80, 80 to 160 and 160 to 200, with two breaks.
    StringBuffer retval = new StringBuffer ("<a href=\"" + escapeHtml (url) + "\">");
    int len1 = url.length ();
    int bi = 0;
    while (bi < len1) {
      int ei = bi+linelength;
      if (ei > len1) ei = len1;
      // Each chunk is escaped after it is cut, so an escape sequence is never split between lines.
      retval.append (escapeHtml (url.substring (bi, ei)));
      if (ei < len1) retval.append ("&#092;<br>");
      bi = bi + linelength;
    }
    retval.append ("</a>");
    return new String (retval);
  }

  
  /**
   * A field rather than a local variable, because the anonymous Proc in outSection cannot assign a
   * local variable of the enclosing method.
   */
  private int someFound;
  
  /**
   * Prints each URL whose Check value equals sect, together with its attributes. It adds the
   * referring pages when the URL has an error or is manual. A footer follows: "no URLs found" when
   * there are none, a count when there are two or more, and nothing for exactly one.
   */
  protected void outSection (List urls, final String sect) {
    someFound = 0;
    urls.forall (new Proc () {
	public void process (Object x) {
	  String url  = (String) x;
	  AttrMap ats = (AttrMap) checkedUrls.at (url);
	  String  chk = ats.at ("Check");
	  if (chk.equals(sect)) {
	    out.println ("<dt>" + formatURL(url) + "</dt>");
	    outAttrMap (ats);
	    someFound++;
	    if (!ats.at("Error").equals("") || ats.at("Check").equals("manual"))
	      outCrossRef (url);
	  }
	}
      });
    if (someFound == 0)
      out.println ("<dt>no URLs found</dt>");
    else if (someFound > 1)
      out.println ("<dt></dt><dt>" + someFound + " URLs</dt>");
  }


  public void outResults () {
    // The URLs are sorted once here, so every section lists them in the same order.
    List urls = lf.dom (checkedUrls).sort (StringCompare.cmpFct); 
    // Sections are written in a fixed order: start URLs, filter rules, then content, existence,
    // manual and illegal results.
    out.println ("<html>\n" +
		 "<head>\n" +
		 "<title>Url Check</title>" +
		 "</head>\n" +
		 "<body>\n"  +
		 "<h1>Url Check</h1>\n"  +
		 "<p></p><hr><p></p>\n" + 
		 "<h3>URLs to start checking</h3>\n"         +
		 "<div class=indent>" +
		 "<dl>");
    outUrlsToBeChecked ();

    out.println ("</dl></div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "<h3>Filter for referenced URLs</h3>\n"         +
		 "<div class=indent>");
    outFilter ();

    out.println ("</div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "<h3>URL content check</h3>\n"         +
		 "<div class=indent>" +
		 "<dl>");
    outSection (urls, "content");

    out.println ("</dl></div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "<h3>URL existence check</h3>\n"         +
		 "<div class=indent>" +
		 "<dl>");
    outSection (urls, "exists");

    out.println ("</dl></div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "<h3>unchecked URLs</h3>\n"         +
		 "<div class=indent>" +
		 "<dl>");
    outSection (urls, "manual");

    out.println ("</dl></div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "<h3>illegal URLs</h3>\n"         +
		 "<div class=indent>" +
		 "<dl>");
    outSection (urls, "illegal");
    
    out.println ("</dl></div class=indent>\n" + 
                 "<p></p><hr><p></p>\n" + 
		 "</body>\n" +
		 "</html>");
  }

  

}
