/*
 * Static helpers for URL and HTML strings: resolving a relative reference against a base URL,
 * dropping a fragment, and escaping text for HTML. Two of the operations are also exposed as
 * StringFunction instances, so they can be passed to tree functions such as text translation.
 */
package si.PeldaTro;

import java.net.URL;

public class Utility {
    public static String
    toAbsolutURL(String lref, URL baseURL) {
        // Any failure to resolve the reference, such as a malformed one, leaves it unchanged
        // instead of throwing.
        String r = lref;
        try { r = (new URL(baseURL, lref)).toExternalForm(); }
        catch (Exception ue) {}
        return r;
    }

    public static String
    toAbsolutURL(String lref, String baseURL) {
        String r = lref;
        // A base string that cannot be parsed as a URL likewise makes the method return lref as
        // given.
        try { r = Utility.toAbsolutURL(lref, new URL(baseURL)); }
        catch (Exception ue) {}
        return r;
    }

    public static String
    removeHashFromUrl(String s) {
        // A fragment starts at the first '#', so "page#a#b" gives "page". Without '#', s is
        // returned as is.
        int i = s.indexOf('#');
        return i==-1 ? s : s.substring(0, i);
    }

    /**
     * Wraps the static method so it can be used wherever a StringFunction is expected.
     */
    public static StringFunction removeHashFromUrl = new StringFunction() {
        public String
        apply(String s) {
            return Utility.removeHashFromUrl(s);
        }
    };

    public static String
    toHtmlText(String s) {
        // The capacity of 1.5 times the length is only a starting size, and the buffer grows if
        // the escapes need more.
        StringBuffer sb = new StringBuffer(3*s.length()/2);
        for (int i=0, len=s.length(); i<len; i++) {
            char c = s.charAt(i);
            // Below 128, only the four markup-sensitive characters are replaced by named entities,
            // and all others are copied as they are; single quotes are not escaped.
            if (c<128)
                switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c); break;
                }
            else {
                // Any char of 128 or above becomes a decimal numeric reference: 'é' (233) gives
                // "&#233;".
                sb.append("&#");
                sb.append(Integer.toString(c));
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Wraps the static escaping method as a StringFunction, for example for text translation.
     */
    public static StringFunction toHtmlText = new StringFunction() {
        public String apply(String s) { return Utility.toHtmlText(s); }
    };
}
