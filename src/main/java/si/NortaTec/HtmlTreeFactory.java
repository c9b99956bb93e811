/*
 * Central factory for tree nodes, attributes and parsing: nodes with fixed classes are built here,
 * while lists and attribute maps come from a subclass. Parsing runs from URL string to URL to
 * reader to a scanner loaded by class name on first use. Each parsing entry point prints any
 * exception and returns an empty list instead.
 */
package si.NortaTec;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

public abstract class HtmlTreeFactory {
	/**
	 * Global instance, null until some subclass is constructed; HtmlTreeConstants and
	 * HtmlTreeFunction read it in their static initializers, so a factory must exist before either
	 * is loaded.
	 */
	private static HtmlTreeFactory f = null;
	protected static HtmlScannerFactory sf = null;
	public static HtmlTreeFactory getFactory() {
		return f;
	}
	
	/**
	 * This constructor must set the static field <code>f</code>, otherwise 
	 * it is imposible to use factory. 
	 */
	public HtmlTreeFactory () {
		// Every construction overwrites the global, so the most recently built factory is the one
		// all later code uses.
		f = this;
	}
	
	public HtmlSimpleTag HtmlSimpleTag(String name) {
		return new HtmlSimpleTag(name);
	}

	public HtmlSimpleTag HtmlSimpleTag(String name, HtmlAttrMap attrs) {
		return new HtmlSimpleTag(name, attrs);
	}

	public HtmlCompoundTag HtmlCompoundTag(
		HtmlTree startTag, HtmlTree body, HtmlTree endTag
	) {
		return new HtmlCompoundTag(startTag, body, endTag);
	}
	
	public HtmlText HtmlText(String text) {
		return new HtmlText(text);
	}
	
	public HtmlDocType HtmlDocType(String text) {
		return new HtmlDocType(text);
	}
	
	public HtmlComment HtmlComment(String text) {
		return new HtmlComment(text);
	}
	
	public abstract HtmlTreeList HtmlTreeList();
	public abstract HtmlTree HtmlTreeList(HtmlTree tree);
	public abstract HtmlTree HtmlTreeList(HtmlTree tree1, HtmlTree tree2);
	
	public HtmlAttrName HtmlAttrName(String name) {
		return new HtmlAttrName(name);
	}
	
	public HtmlAttrValue HtmlAttrValue(String value) {
		return new HtmlAttrValue(value);
	}
	
	public abstract HtmlAttrMap HtmlAttrMap();
	public abstract HtmlAttrMap HtmlAttrMap(HtmlAttrName name, HtmlAttrValue value);
	
	
	protected static String scannerFactoryClass = "si.NortaTec.withJLex.HtmlScannerFactoryWithJLex";
	protected HtmlScanner getHtmlScanner() throws Exception { 
		// The scanner factory is created once by reflection and cached in a static field shared by
		// all factory instances; each call then asks it for a scanner.
		if(sf==null) {
			sf = (HtmlScannerFactory)(Class.forName(scannerFactoryClass).newInstance());
		}
		return sf.HtmlScanner();
	}
		
	public HtmlTree readerToHtmlTree(Reader in) {
		HtmlTree res = null;
		try {
			res = getHtmlScanner().scan(in);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			System.err.println(e);
			res = HtmlTreeList();
		}
		return res;
	}
	
	public HtmlTree stringTotHtmlTree(String in) {
		HtmlTree res = null;;
		try {
			res = readerToHtmlTree(new StringReader(in));
		} catch (Exception e) {
			e.printStackTrace(System.err);
			System.err.println(e);
			res = HtmlTreeList();
		}
		return res;
	}
	
	public HtmlTree urlToHtmlTree(URL url) {
		HtmlTree res = null;;
		// try-with-resources closes the stream even when scanning fails.
		try (Reader in = new InputStreamReader(url.openStream())) {
			res = readerToHtmlTree(in);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			System.err.println(e);
			res = HtmlTreeList();
		}
		return res;
	}
	
	public HtmlTree urlToHtmlTree(String s) {
		HtmlTree res = null;;
		try {
			res = urlToHtmlTree(new URL(s));
		} catch (Exception e) {
			e.printStackTrace(System.err);
			System.err.println(e);
			res = HtmlTreeList();
		}
		return res;
	}
}
