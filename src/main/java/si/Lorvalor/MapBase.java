/*
 * Derives emptiness, membership, merges, equality and hashing for Map from card, at, putAt, remove
 * and forall. Each merge runs an Accumulate callback over one map's bindings, folding putAt or
 * remove into res, which starts as this map.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate2;
import si.Zalrilor.Proc2;

public abstract class MapBase implements Map {
    public boolean isEmpty() { return card() == 0; }
    /**
     * A key bound to null reads as absent, since membership rests on at returning non-null.
     */
    public boolean isIn(Object key) { return at(key) != null; }
    /* simple merges */
    protected static abstract class Accumulate implements Proc2 {
	Map res;
	Map filter;
	Accumulate(Map map) { this(map, null); };
	Accumulate(Map map, Map f) { res = map; filter = f; };
    };
    public Map extendedWith(Map extension) {
	// Where both maps hold a key, the extension's attribute wins, being put in last.
	Accumulate a = new Accumulate(this) { public void process(Object key, Object attr) { res = res.putAt(key, attr); } };
	extension.forall(a);
	return a.res;
    };
    public Map restrictedWith(Map restriction) {
	// Walks this map and drops each key the restriction lacks; the restriction's attributes are
	// ignored.
	Accumulate a = new Accumulate(this, restriction) { public void process(Object key, Object attr) { if (!filter.isIn(key)) res = res.remove(key); } };
	forall(a);
	return a.res;
    };
    public Map restrictedBy(Map restriction) {
	// Drops every key of the restriction from this map.
	Accumulate a = new Accumulate(this) { public void process(Object key, Object attr) { res = res.remove(key); } };
	restriction.forall(a);
	return a.res;
    };
    /* standard methods */
    protected static abstract class CompareWith implements Predicate2 {
	Map map2;
	CompareWith(Map m) { map2 = m; };
    };
    public boolean equals(Object anObject) {
	if (this == anObject) return true;
        if (!(anObject instanceof Map)) return false;
	Map map = (Map)anObject;
	int len = card();
        if (len != map.card()) return false;
        // With equal counts, an equal attribute under each key in the other map makes the maps
        // equal.
        if (all(new CompareWith(map) { public boolean test(Object key, Object attr) { Object attr2 = map2.at(key); return attr2 != null && attr.equals(attr2); } }))
	    return true;
	else return false;
    };
    protected static class AccumulateHash implements Proc2 {
	int res;
	{ res = 0; };
	AccumulateHash() { };
	/**
	 * Summing makes the hash independent of binding order, matching equals.
	 */
	public void process(Object object1, Object object2) { res += object1.hashCode() + object2.hashCode(); };
    };
    public int hashCode() {
        AccumulateHash a = new AccumulateHash();
	forall(a);
	return a.res;
    };
};
