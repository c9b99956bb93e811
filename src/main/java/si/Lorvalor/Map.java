/*
 * Declares a finite mapping from keys to attributes, with lookup, key-wise updates that hand back
 * a Map, callbacks over each binding, and merges with another map.
 */
package si.Lorvalor;

import si.Zalrilor.Predicate2;
import si.Zalrilor.Proc2;

public interface Map {
    boolean isEmpty();
    /* operations based on keys */
    boolean isIn(Object key);
    int card();
    /* key operations */
    Object at(Object key);
    Map putAt(Object key, Object attr);
    Map remove(Object key);
    /* bulk operations */
    void forall(Proc2 proc);
    boolean all(Predicate2 pred);
    boolean exists(Predicate2 pred);
    /* simple merges */
    Map extendedWith(Map m);
    Map restrictedWith(Map m);
    Map restrictedBy(Map m);
}
