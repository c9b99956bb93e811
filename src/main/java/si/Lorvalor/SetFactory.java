/*
 * Makes sets: subclasses give the empty set, and one adds a single element. elems, dom and rng
 * collect a List's elements or a Map's keys or attributes into a set through inner callbacks whose
 * res starts at this factory's empty set, so repeated values appear once.
 */
package si.Lorvalor;

import si.Zalrilor.Proc;
import si.Zalrilor.Proc2;

public abstract class SetFactory {
  public abstract Set empty();
  public Set one(Object obj) { return empty().add(obj); }

	/* procedures that accumulate a set, starting from this factory's empty set */
	protected abstract class SetProc implements Proc {
		Set res;
		{ res = empty(); };
	};
	protected abstract class SetProc2 implements Proc2 {
		Set res;
		{ res = empty(); };
	};
	public Set elems(List l) {
		SetProc p = new SetProc() { public void process(Object elem) { res = res.add(elem); } };
		l.forall(p);
		return p.res;
	};
	public Set dom(Map m) {
		SetProc2 p = new SetProc2() { public void process(Object key, Object attr) { res = res.add(key); } };
		m.forall(p);
		return p.res;
	};
	public Set rng(Map m) {
		SetProc2 p = new SetProc2() { public void process(Object key, Object attr) { res = res.add(attr); } };
		m.forall(p);
		return p.res;
	};

};
