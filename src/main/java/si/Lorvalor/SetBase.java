/*
 * Derives emptiness, union, intersection, difference, equality and hashing for Set from card,
 * isIn, add, remove and forall. Each set operation runs an Accumulate callback over one set,
 * folding add or remove into res, which starts as this set.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate;
import si.Zalrilor.Proc;

public abstract class SetBase implements Set {


  public boolean isEmpty() {
    return card() == 0;
  }

  protected static abstract class Accumulate implements Proc {
    Set res;
    Set filter;
    Accumulate(Set set) { this(set, null); };
    Accumulate(Set set, Set f) { res = set; filter = f; };
  }; /* Accumulate */
  public Set add(Set s) {
    // Union: each element of s is added to this set.
    Accumulate c = (new Accumulate(this) { public void process(Object obj) { res = res.add(obj); } });
    s.forall(c);
    return c.res;
  }; /* add */
  public Set intersect(Set s) {
    // Intersection: walks this set and removes each element missing from s.
    Accumulate c = (new Accumulate(this, s) { public void process(Object obj) { if (!filter.isIn(obj)) res = res.remove(obj); } });
    this.forall(c);
    return c.res;
  }; /* intersect */
  public Set remove(Set s) {
    // Difference: removes each element of s from this set.
    Accumulate c = (new Accumulate(this) { public void process(Object obj) { res = res.remove(obj); } });
    s.forall(c);
    return c.res;
  }; /* remove */

  protected static abstract class CompareWith implements Predicate {
    Set set2;
    CompareWith(Set s) { set2 = s; }
  }; /* CompareWith */

  /* standard methods */
  public boolean equals(Object anObject) {
    if (this == anObject) return true;
    if (!(anObject instanceof Set)) return false;
    Set set = (Set)anObject;
    int len = card();
    if (len != set.card()) return false;
    // Equal counts plus every element here being in the other set make the sets equal.
    if (all(new CompareWith(set) { public boolean test(Object obj) { return set2.isIn(obj); } })) return true;
    else return false;
  }; /* equals */

  protected static class AccumulateHash implements Proc {
    int res;
    { res = 0; };
    AccumulateHash() { };
    /**
     * The sum ignores element order, so equal sets hash alike.
     */
    public void process(Object obj) { res += obj.hashCode(); };
  };
  public int hashCode() {
    AccumulateHash c = new AccumulateHash();
    forall(c);
    return c.res;
  }; /* hashCode */

};
