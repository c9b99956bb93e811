/*
 * Makes maps: subclasses give the empty one, and one adds a single binding.
 */
package si.Lorvalor;

public abstract class MapFactory {
    public abstract Map empty();
    public Map one(Object key, Object attr) { return empty().putAt(key, attr); }
};
