/*
 * Implements List as singly linked cells ending in one shared Empty instance. Most operations copy
 * the cells before the point of change and share the rest of the chain, so prepend costs one cell
 * while append, putAt and remove copy a prefix; extend instead changes the last cell in place.
 * Every list's getFactory answers with the factory constructed most recently, recorded in a static
 * field.
 */
package si.Lorvalor;

import si.Zalrilor.Compare;
import si.Zalrilor.Predicate;
import si.Zalrilor.Proc;

public final class ListFactoryLinkedList extends ListFactory {
   /**
    * Assigned on every construction, so lists report the last ListFactoryLinkedList made; it stays
    * null until one is constructed.
    */
   protected static ListFactory theListFactory;
   { theListFactory = this; }

   public List empty() { return emptyList; };
   public List one(Object obj) { return new Entry(obj, emptyList); };
   public List fromArray(Object[] a) {
        List l = emptyList;
        // Walks the array backwards and prepends, one new cell per element; for {a,b,c} the list
        // grows c, then b,c, then a,b,c.
        for (int pos = a.length; pos > 0; ) {
            pos--;
            l = l.prepend(a[pos]);
        }
        return l;
   };

    private static final ListAsLinkedList emptyList = new ListFactoryLinkedList.Empty();

    abstract static class ListAsLinkedList extends ListBase {
		public ListFactory getFactory() { return theListFactory; };
		/* do reverse fast */
		public final List prepend(Object obj) { return new Entry(obj, this); };
		/**
		 * Prepends each element while walking forward, so the result takes one new cell per
		 * element in place of ListBase's append-based version.
		 */
		public List reverse() { ListAsLinkedList rl = emptyList; for (ListAsLinkedList l = this; !l.isEmpty(); l = (ListAsLinkedList)l.rest()) rl = (ListAsLinkedList)rl.prepend(l.head()); return rl; };
    };

    static final class Empty extends ListAsLinkedList {
		/* sequence operations */
		public boolean isEmpty() { return true; }
		public int len() { return 0; }
		public Object head() { return null; }
		public List rest() { return null; }
		public Object last() { return null; }
		public List front() { return null; }
		public Object at(int pos) { return null; }
		/**
		 * Any position given to the empty list adds the element as the sole cell.
		 */
		public List putAt(int pos, Object obj) { return new Entry(obj, this); }
		public List append(Object obj) { return new Entry(obj, this); }
		public List extend(Object obj) { return new Entry(obj, this); }
		public List insertAt(int pos, Object obj) { return new Entry(obj, this); }
		public List insertSorted(Object obj, Compare cmp) { return new Entry(obj, this); }
		public List remove(int pos) { return this; }
		public List concat(List second) { return second; }
		public int search(Object obj) { return -1; }
		/* bulk operations */
		public void forall(Proc p) { }
		public boolean all(Predicate p) { return true; }
		public boolean exists(Predicate p) { return false; }
    }

    static final class Entry extends ListAsLinkedList {
		private Object head;
		private ListAsLinkedList rest;

		/**
		 * The tail must be one of these linked lists; any other List fails the cast.
		 */
		Entry(Object o, List r) { head = o; rest = (ListAsLinkedList)r; };

		/* sequence operations */
		public boolean isEmpty() { return false; }
		/**
		 * Counts by recursing to the end, so the cost grows with the length.
		 */
		public int len() { return 1 + rest.len(); }
		public Object head() { return head; }
		public List rest() { return rest; }
		public Object last() { return rest.isEmpty() ? head : rest.last(); }
		public List front() { return rest.isEmpty() ? rest : new Entry(head, rest.front()); }
		public Object at(int pos) { return pos == 0 ? head : rest.at(pos - 1); }
		/**
		 * Copies the cells before pos and shares those after it; a pos past the end reaches Empty,
		 * which adds the element at the end.
		 */
		public List putAt(int pos, Object obj) { return (pos == 0) ? new Entry(obj, rest) : new Entry(head, rest.putAt(pos - 1, obj)); }
		public List append(Object obj) { return new Entry(head, rest.append(obj)); }
		/* destructive append: modifies this list in place */
		public List extend(Object obj) { rest = (ListAsLinkedList)rest.extend(obj); return this; }
		public List insertAt(int pos, Object obj) { return pos <= 0 ? new Entry(obj, this) : new Entry(head, rest.insertAt(pos - 1, obj)); }
		/**
		 * Stops before the first element comparing greater than obj, so equal elements keep
		 * insertion order; inserting 2 into [1,2,3] places it after the existing 2.
		 */
		public List insertSorted(Object obj, Compare cmp) { return cmp.cmp(obj, head) < 0 ? new Entry(obj, this) : new Entry(head, rest.insertSorted(obj, cmp)); }
		/**
		 * Copies the cells before pos and shares the tail after it; a pos past the end yields a
		 * copy of the whole list.
		 */
		public List remove(int pos) { return pos == 0 ? rest : new Entry(head, rest.remove(pos - 1)); }
		public List concat(List second) { return new Entry(head, rest.concat(second)); }
		/**
		 * Adds one to the position found in the tail, keeping -1 for not found.
		 */
		public int search(Object obj) { if (head.equals(obj)) return 0; else { int l = rest.search(obj); return l == -1 ? l : l + 1; } }
		/* bulk operations */
		public void forall(Proc p) { p.process(head); rest.forall(p); }
		public boolean all(Predicate p) { return p.test(head) && rest.all(p); }
		public boolean exists(Predicate p) { return p.test(head) || rest.exists(p); }
    };
}; /* ListFactoryLinkedList */
