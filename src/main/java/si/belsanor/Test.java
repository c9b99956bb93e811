/*
 * Loads a tree factory by class name, then parses each command-line argument as a Document, prints
 * it, and for a non-empty parse tree prints tag, attribute, text, compound and flattened views,
 * each as a syntax tree.
 */
package si.belsanor;

import si.PeldaTro.Document;
import si.PeldaTro.HtmlConstants;
import si.PeldaTro.Tree;
import si.PeldaTro.TreeConstants;
import si.PeldaTro.TreeFactory;

public class Test
{ 
   /**
    * Read by Class.forName in main, so the factory implementation is picked by this string alone.
    */
   static final String treeFactory =
          "si.PeldaTro.withSiContainer.TreeFactoryWithSiContainer" ;
  
  static TreeFactory tf ;

  public static void main (String[] args)
  { try {
          Class tfc = Class.forName(treeFactory) ;
          // Needs a public no-argument constructor; a missing class or a failed cast lands in the
          // catch block and exits.
          tf = (TreeFactory)tfc.newInstance() ;
          for(int i=0; i<args.length; i++)
          { Document doc = new Document(args[i]) ;
            System.out.println(doc.toString()) ;
            Tree tree = doc.getTree() ;
            // Queries run only for a non-empty tree; otherwise just the document text appears for
            // that argument.
            if (! tree.isEmptyTree())
            { System.out.println("the parse tree") ;
              System.out.println(tree.toSyntaxTree()) ;
              System.out.println("all tags") ;
              System.out.println(TreeConstants.allTags.apply(tree).toSyntaxTree()) ;
              System.out.println("all referenced urls") ;
              System.out.println(HtmlConstants.selectAllReferencedDocuments.apply(tree).toSyntaxTree()) ;
              System.out.println("all <a> tags") ;
              System.out.println(tree.selectTags("a").toSyntaxTree()) ;
              System.out.println("all <a href=\"...\"> attribute values") ;
              System.out.println(tree.selectAttributes("a","href").toSyntaxTree()) ;
              System.out.println("all <img src=\"...\"> attribute values") ;
              System.out.println(tree.selectAttributes("img","src").toSyntaxTree()) ;
              System.out.println("all <a> and <img> tags") ;
              System.out.println(tree.selectTags(new String[]{"a","img"}).toSyntaxTree()) ;
              System.out.println("all <a href=\"...\"> and <img src=\"...\"> tags") ;
              // Picks a href and img src values through one array of tag and attribute name pairs,
              // then applies the function built from the current argument.
              System.out.println(TreeConstants.toAbsolutURL.getFct(args[i]).apply(tree.selectAttributes(new String[]{"a","href","img","src"})).toSyntaxTree()) ;
              System.out.println("all text") ;
              System.out.println(TreeConstants.allText.apply(tree).toSyntaxTree()) ;
              System.out.println("compound tree") ;
              System.out.println(TreeConstants.toCompoundTree.apply(tree).toSyntaxTree()) ;
              System.out.println("flatten tree") ;
              // The flatten step starts from the compound form made here, not from the parsed
              // tree.
              Tree compound = tree.transformToCompound() ;
              System.out.println(TreeConstants.toFlatTree.apply(compound).toSyntaxTree()) ;
            }
          }
        }

        catch (Exception ex)
        { ex.printStackTrace(System.err) ;
          // The first exception ends processing of all remaining arguments, with exit status 1.
          System.exit(1) ;
        }
      }
}
