/*
 * Implements Set as a chain of element cells ending in one shared Empty instance, newest element
 * first. add hands back the set unchanged when an equal element is already present, so card counts
 * distinct elements. remove copies only the cells before the match and shares the tail.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate;
import si.Zalrilor.Proc;

public final class SetFactoryLinkedList extends SetFactory {
    public Set empty() { return emptySet; };
    /**
     * Builds the single cell directly, as the empty set needs no membership check.
     */
    public Set one(Object obj) { return new Entry(obj, emptySet); };
    private static final SetAsLinkedList emptySet = new Empty();

    abstract static class SetAsLinkedList extends SetBase {
        protected abstract String toString1();
        public String toString() { return "{" + toString1() + "}"; };
    }; /* SetAsLinkedList */

    static class Empty extends SetAsLinkedList {
        public boolean isEmpty() { return true; }
        public boolean isIn(Object obj) { return false; }
        public int card() { return 0; }
        public Set add(Object obj) { return new Entry(obj, this); }
        public Set remove(Object obj) { return this; }
        /* bulk operations */
        public void forall(Proc proc) { };
        public boolean all(Predicate pred) { return true; };
        public boolean exists(Predicate pred) { return false; };
        /* standard methods */
        protected String toString1() { return ""; };
    }; /* Empty */
    
    static class Entry extends SetAsLinkedList {
        private Object e;
        private SetAsLinkedList rest;

        Entry(Object obj, SetAsLinkedList l) { e = obj; rest = l; }
        /* basic Set functionality */
        public boolean isEmpty() { return false; }
	public boolean isIn(Object obj) { return e.equals(obj) || rest.isIn(obj); };
    	public int card() { return 1 + rest.card(); };
    	/**
    	 * Scans the whole chain before adding; adding a to {a, b} returns the same object.
    	 */
    	public Set add(Object obj) { return isIn(obj) ? this : new Entry(obj, this); };
    	public Set remove(Object obj) {
            if (e.equals(obj)) return rest;
            Set rs = rest.remove(obj);
            // Getting the same tail object back means obj was absent, so this cell is reused
            // instead of copied.
            return rs == rest ? this : new Entry(e, (SetAsLinkedList)rs); 
        };
        /* bulk operations */
        public void forall(Proc proc) {
            proc.process(e);
            rest.forall(proc);
        };
	            
    	public boolean all(Predicate pred) { return pred.test(e) && rest.all(pred); };

    	public boolean exists(Predicate pred) { return pred.test(e) || rest.exists(pred); };

    	/* standard methods */
        protected String toString1() { return e.toString() + (rest.isEmpty() ? "" : ", " + rest.toString1() ); };
    }; /* Entry */
}; /* SetFactoryLinkedList */
