/*
 * Builds most List behaviour from primitives left to subclasses: len, at, putAt, insertAt, remove,
 * insertSorted and getFactory. Head, last, search, equality, hashing and printing read through at
 * and len, rest and front go through remove, and sorting fills an empty list drawn from
 * getFactory.
 */
package si.Lorvalor;

import si.Zalrilor.Compare;

/* partial implementation of List */
/* all the List methods that can be in terms of other List methods will
   be here. */

public abstract class ListBase implements List {

  public boolean isEmpty() {
      return len() == 0;
  }

  /* sequence operations */
  public Object head() { return at(0); }
  public List rest() { return remove(0); }
  public Object last() { return at(len()-1); }
  public List front() { return remove(len()-1); }
  public List prepend(Object obj) { return insertAt(0, obj); }
  public List append(Object obj) { return putAt(len(), obj); }
  /**
   * Reverses the rest, then appends the head; [1,2,3] gives [3,2] and then [3,2,1].
   */
  public List reverse() { return isEmpty() ? this : rest().reverse().append(head()); }
  public int search(Object obj) {
      int pos = 0, len = len();
      while (pos < len && !at(pos).equals(obj)) pos++;
      // Yields the first position whose element equals obj, or -1 once the scan passes the end, as
      // on an empty list.
      return (pos < len) ? pos : -1;
  }

    /* standard methods */
    public boolean equals(Object anObject) {
	if (this == anObject) return true;
        if (!(anObject instanceof List)) return false;
	List list = (List)anObject;
        int len = len();
        if (len != list.len()) return false;
        int pos;
        // Stops at the first pair that differs, so pos reaches len only when every pair matched.
        for (pos = 0; (pos < len) && at(pos).equals(list.at(pos)); pos++);
        if (pos == len) return true; else return false;
    };
    
    public int hashCode() {
        int hc = 0;
        for (int pos = 0, len = len(); pos < len; pos++) { hc += at(pos).hashCode(); }
        return hc;
    };
    
    public String toString() {
        if (isEmpty()) return "[]";
        StringBuffer s = new StringBuffer(256);
        s.append("[");
        for (int pos = 0, len = len(); pos < len; pos++) {
            s.append(at(pos).toString());
            if (pos < len - 1) s.append(", ");
        }
        s.append("]");
        return s.toString();
    };
    
    /* insertion sort into a fresh list from this list's factory */
    public List sort(Compare cmp) {
        List sorted = getFactory().empty();
	List unsorted = this;
        while (!unsorted.isEmpty()) {
            // Each element goes into the growing sorted list; for [3,1,2] sorted becomes [3], then
            // [1,3], then [1,2,3].
            sorted = sorted.insertSorted(unsorted.head(), cmp);
	    unsorted = unsorted.rest();
        }
        return sorted;
    };
}
