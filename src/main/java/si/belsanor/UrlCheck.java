/*
 * Reads options that add prefix filters of five kinds to a ReferenceCheck and treats bare
 * arguments as start URLs; after all arguments are read it checks references, prints the results
 * and exits with status 0.
 */
package si.belsanor;

import si.Fenvibex.Tracer;
import si.Fenvibex.TracerToPrintStream;
import si.PeldaTro.ReferenceCheck;
import si.PeldaTro.TreeFactory;
import si.PeldaTro.withSiContainer.TreeFactoryWithSiContainer;

/**
 *  Urlcheck [option...] [url...]
 */
public class UrlCheck
{ static TreeFactory tf = new TreeFactoryWithSiContainer() ;

  /**
   * The main program for the UrlCheck class
   *
   * @param  args  The command line arguments
   */
  public static void main (String args[]) 
  { ReferenceCheck rc = new ReferenceCheck() ;
    Tracer tracer = new TracerToPrintStream() ;
    // Starts at trace level 0; -v and -t call trace with 1 and 2 in argument order.
    tracer.trace(0) ;
    rc.setTracer(tracer) ;
    try
    { for (int i=0; i<args.length; i++)
      { String arg = args[i] ;
        // args[++i] consumes the following argument as the prefix; when none is left the access
        // throws, and the catch prints usage and exits.
        if (arg.equals("-i") || arg.equals("--ignore"))
        { rc.appendFilter("ignore",args[++i]) ; }
        else if (arg.equals("-c") || arg.equals("--content"))
        { rc.appendFilter("content",args[++i]) ; }
        else if (arg.equals("-l") || arg.equals("--illegal"))
        { rc.appendFilter("illegal",args[++i]) ; }
        else if (arg.equals("-m") || arg.equals("--manual"))
        { rc.appendFilter("manual",args[++i]) ; }
        else if (arg.equals("-x") || arg.equals("--exists"))
        { rc.appendFilter("exists",args[++i]) ; }
        else if (arg.equals("-h") || arg.equals("-?") || arg.equals("--help"))
        { usage() ; }
        else if (arg.equals("-v") || arg.equals("--verbose"))
        { tracer.trace(1) ; }
        else if (arg.equals("-t") || arg.equals("--trace"))
        { tracer.trace(2) ; }
        else if (arg.startsWith("-"))
        { usage() ; }
        else
        { rc.addUncheckedUrl(arg) ; 
          // Besides queuing the start URL, registers it as a content prefix, so URLs beginning
          // with it fall under the content filter.
          rc.addFilter("content",arg) ;
        }
      }
    } catch (Exception ex)
    { usage() ; }
    // usage always exits, so this runs only when every argument was read without help, an unknown
    // option or an exception.
    rc.checkReferences() ;
    rc.outResults() ;
    System.exit(0) ;
  }

  static String usage =
    "Urlcheck [option...] [url...]\n" +
    "Options:\n" +
    "\t-c | --content url-prefix  check content of all urls with this prefix\n" +
    "\t-x | --exists  url-prefix  check existance of all urls with this prefix\n" +
    "\t-i | --ignore  url-prefix  ignore all urls with this prefix\n" +
    "\t-l | --illegal url-prefix  urls with this prefix are not allowed\n" +
    "\t-m | --manual  url-prefix  urls with this prefix are only listed in protocol\n" +
    "\t-v | --verbose             vebose check process\n" +
    "\t-t | --trace               trace check process\n" +
    "\t-h | --help | -?           this message\n"
    ;

  /**
   * Help, unknown options and parse failures all end here, exiting with status 1 before any check
   * runs.
   */
  static void usage()
  { System.err.print(usage) ;
    System.exit(1) ;
  }
}
