/*
 * Declares a yes-or-no test on a tree.
 */
package si.PeldaTro;

public interface TreePredicate {
    public boolean isSatisfiedBy(Tree t);
}
