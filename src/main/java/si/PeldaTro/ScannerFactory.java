/*
 * Holds one global factory: each new subclass instance replaces the static f that getFactory
 * returns, which is null before any instance exists. The helper methods pass new builders to the
 * abstract Scanner(TreeBuilder).
 */
package si.PeldaTro;

public abstract class ScannerFactory {
  private static ScannerFactory f;

  public static ScannerFactory getFactory () {
    return f;
  }

  public ScannerFactory () {
    f = this;
  }

  abstract public Scanner Scanner (TreeBuilder treeBuilder);

  public    Scanner Scanner ()
    {return Scanner (new TreeConstructor ());}
  
  public    Scanner ScannerWithTokenLister () 
    {return Scanner (new TokenLister (new TreeConstructor ()));}

  public     Scanner ScannerWithCompoundTreeConstructor () 
    {return Scanner (new TreeCompoundConstructor ());
  }
}
