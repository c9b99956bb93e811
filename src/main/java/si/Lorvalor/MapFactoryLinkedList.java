/*
 * Implements Map as a chain of key-attribute cells ending in one shared Empty instance, newest
 * binding first. putAt first removes any cell holding the same key, so each key appears at most
 * once and card counts distinct keys. Removal copies only the cells before the match and hands
 * back the original object when the key is absent.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate2;
import si.Zalrilor.Proc2;

public final class MapFactoryLinkedList extends MapFactory {
    public Map empty() { return emptyMap; };
    /**
     * Builds the single cell directly, since the empty map has no binding to remove.
     */
    public Map one(Object key, Object attr) { return new Entry(key, attr, emptyMap); };
    private static final MapAsLinkedList emptyMap = new Empty();

    abstract static class MapAsLinkedList extends MapBase {
	protected abstract String toString1();
	public String toString() { return "{" + toString1() + "}"; };
    };

    static class Empty extends MapAsLinkedList {
        public boolean isEmpty() { return true; }
	public boolean isIn(Object key) { return false; }
	/* functions based on keys */
	public int card() { return 0; }
	public Object at(Object key) { return null; }
	public Map putAt(Object key, Object attr) { return new Entry(key, attr, this); }
	public Map remove(Object key) { return this; }
	/* bulk operations */
	public void forall(Proc2 proc) {};
	public boolean all(Predicate2 pred) { return true; };
	public boolean exists(Predicate2 pred) { return false; };
	/* standard methods */
	protected String toString1() { return ""; };
    };

    static class Entry extends MapAsLinkedList {
	private Object key;
	private Object attr;
	private MapAsLinkedList rest;

	Entry(Object k, Object a, MapAsLinkedList m) { key = k; attr = a; rest = m; };

	public boolean isEmpty() { return false; }
	public boolean isIn(Object k) { return key.equals(k) || rest.isIn(k); }
	/* functions based on keys */
	public int card() { return 1 + rest.card(); }
	public Object at(Object k) { return key.equals(k) ? attr : rest.at(k); }
	/* drop any existing binding for the key, then put the new one in front */
	public Map putAt(Object k, Object a) { return new Entry(k, a, (MapAsLinkedList)remove(k)); }
	public Map remove(Object k) {
	    if (key.equals(k)) return rest;
	    MapAsLinkedList mrest = (MapAsLinkedList)rest.remove(k);
	    // The same tail object coming back means the key was absent below, so this cell is reused
	    // rather than copied; removing c from {a :-> 1, b :-> 2} returns the very same map.
	    if (mrest == rest) return this;
	    return new Entry(key, attr, mrest); }
	/* bulk operations */
	public void forall(Proc2 proc) { proc.process(key, attr); rest.forall(proc); };
	public boolean all(Predicate2 pred) { return pred.test(key, attr) && rest.all(pred); }
	public boolean exists(Predicate2 pred) { return pred.test(key, attr) || rest.exists(pred); }
	/* standard methods */
	protected String toString1() { return key.toString() + " :-> " + attr.toString() + (rest.isEmpty() ? "" : ", " + rest.toString1() ); };
    };
};
