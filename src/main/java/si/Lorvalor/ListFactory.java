/*
 * Makes lists: subclasses give the empty list, and one and fromArray build on it by appending.
 * elems, dom and rng turn a Set's elements or a Map's keys or attributes into a list through inner
 * callbacks whose res starts at this factory's empty list.
 */
package si.Lorvalor;

import si.Zalrilor.Proc;
import si.Zalrilor.Proc2;

public abstract class ListFactory {
    public abstract List empty();

    public List one(Object obj) { return empty().append(obj); }
    public List fromArray(Object[] a) { List l = empty(); for (int pos = 0; pos < a.length; pos++) l = l.append(a[pos]); return l; }

	/* procedures that accumulate a list, starting from this factory's empty list */
	protected abstract class ListProc implements Proc {
		List res;
		{ res = empty(); };
	};
	protected abstract class ListProc2 implements Proc2 {
		List res;
		{ res = empty(); };
	};
	public List elems(Set s) {
		// Each element is prepended, so the list holds them in the reverse of the order forall
		// visits them.
		ListProc p = new ListProc() { public void process(Object elem) { res = res.prepend(elem); } };
		s.forall(p);
		return p.res;
	};
	public List dom(Map m) {
		ListProc2 p = new ListProc2() { public void process(Object key, Object attr) { res = res.prepend(key); } };
		m.forall(p);
		return p.res;
	};
	public List rng(Map m) {
		ListProc2 p = new ListProc2() { public void process(Object key, Object attr) { res = res.prepend(attr); } };
		m.forall(p);
		return p.res;
	};
}
