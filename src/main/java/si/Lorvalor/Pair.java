package si.Lorvalor;

/**
 * A plain holder. Fields start as null, and equality is by identity.
 */
public class Pair {
  /* for simplicity, allow access to the member fields */
  public Object o1;
  public Object o2;
};
