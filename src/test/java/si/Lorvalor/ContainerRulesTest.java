/*
 * Checks the merge rules of the linked-list maps, the out-of-range handling and stable sort of
 * lists, and union, intersection and difference of sets.
 */
package si.Lorvalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import si.Zalrilor.Compare;

public class ContainerRulesTest {

  private final MapFactory mf = new MapFactoryLinkedList();
  private final ListFactory lf = new ListFactoryLinkedList();
  private final SetFactory sf = new SetFactoryLinkedList();

  @Test
  public void mapMergesOnConflictingKeys() {
    Map a = mf.one("k", "a").putAt("onlyA", "1");
    Map b = mf.one("k", "b").putAt("onlyB", "2");
    // On the shared key k, extendedWith takes b's value, restrictedWith keeps only keys found in
    // both with a's value, and restrictedBy drops every key that b has.
    assertEquals(mf.one("k", "b").putAt("onlyA", "1").putAt("onlyB", "2"), a.extendedWith(b));
    assertEquals(mf.one("k", "a"), a.restrictedWith(b));
    assertEquals(mf.one("onlyA", "1"), a.restrictedBy(b));
    // putAt replaces a binding instead of adding a second one
    assertEquals(2, a.putAt("k", "c").card());
  }

  @Test
  public void listPositionsPastTheEnd() {
    List l = lf.fromArray(new String[] {"a", "b"});
    // An index past the end appends in insertAt, leaves the list as it was in remove, and gives
    // null from at.
    assertEquals(lf.fromArray(new String[] {"a", "b", "x"}), l.insertAt(9, "x"));
    assertEquals(l, l.remove(9));
    assertNull(l.at(9));
  }

  @Test
  public void sortKeepsTheOrderOfEqualElements() {
    Compare firstChar = new Compare() {
      public int cmp(Object x, Object y) { return ((String) x).charAt(0) - ((String) y).charAt(0); }
    };
    List l = lf.fromArray(new String[] {"b1", "a1", "b2", "a2", "b3"});
    // Only the first character is compared, so the expected order proves equal elements keep their
    // input order: b1, b2, b3 stay in sequence.
    assertEquals("[a1, a2, b1, b2, b3]", l.sort(firstChar).toString());
  }

  @Test
  public void setUnionIntersectionDifference() {
    // Adding a again is ignored, so s has two elements; add with a set forms the union and remove
    // with a set the difference.
    Set s = sf.one("a").add("b").add("a");
    Set t = sf.one("b").add("c");
    assertEquals(2, s.card());
    assertEquals(sf.one("a").add("b").add("c"), s.add(t));
    assertEquals(sf.one("b"), s.intersect(t));
    assertEquals(sf.one("a"), s.remove(t));
  }

}
