/*
 * Declares a finite set of objects with membership, single and bulk add and remove, callbacks, and
 * intersection.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate;
import si.Zalrilor.Proc;

public interface Set {
  boolean isEmpty();
  boolean isIn(Object a);
  int card();
  Set add(Object a);
  Set remove(Object a);
  /* bulk operations */
  void forall(Proc proc);
  boolean all(Predicate pred);
  boolean exists(Predicate pred);
  /* union, intersection, difference */
  Set add(Set a);
  Set intersect(Set a);
  Set remove(Set a);
};
