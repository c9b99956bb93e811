/*
 * Declares a sequence of objects addressed by zero-based position, with queries, operations that
 * hand back a List holding the change, callbacks over each element, sorting by a Compare, and the
 * factory that makes lists of the same kind.
 */
package si.Lorvalor;

import si.Zalrilor.Compare;
import si.Zalrilor.Predicate;
import si.Zalrilor.Proc;

public interface List {
    boolean isEmpty();
    int len();
    /* sequence operations */
    Object head();
    List rest();
    Object last();
    List front();
    Object at(int pos);
    List putAt(int pos, Object obj);
    List prepend(Object obj);
    List append(Object obj);
    List extend(Object obj);
    List insertAt(int pos, Object obj);
    List insertSorted(Object obj, Compare cmp);
    List remove(int pos);
    List concat(List l2);
    List reverse();
    int search(Object obj);
    /* bulk operations */
    void forall(Proc p);
    boolean all(Predicate p);
    boolean exists(Predicate p);
    /* useful operations on ordered lists */
    List sort(Compare cmp);
    /* get the right factory */
    ListFactory getFactory();
}
