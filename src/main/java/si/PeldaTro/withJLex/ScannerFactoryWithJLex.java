package si.PeldaTro.withJLex;

import si.PeldaTro.Scanner;
import si.PeldaTro.ScannerFactory;
import si.PeldaTro.TreeBuilder;

/**
 * Scanner factory for the JLex generated lexer of si.NortaTec.withJLex. TreeFactory loads it by
 * name, so it keeps a public no-argument constructor.
 */
public class ScannerFactoryWithJLex extends ScannerFactory {

  public Scanner Scanner (TreeBuilder treeBuilder) {
    // Each call returns a new scanner bound to the given tree builder.
    return new ScannerWithJLex (treeBuilder);
  }

}
