/*
 * Checks that or and xor on a JavaLexBitSet keep bits of a longer argument, so bit 200 survives
 * both.
 */
package JLex;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JavaLexBitSetTest {

  @Test
  public void orAndXorKeepTheBitsOfALongerArgument() {
    JavaLexBitSet small = new JavaLexBitSet(), large = new JavaLexBitSet(256);
    small.set(1);
    large.set(1);
    large.set(200);
    // The clone leaves small unchanged for the xor below, where the shared bit 1 cancels out and
    // only 200 remains.
    JavaLexBitSet or = (JavaLexBitSet) small.clone();
    or.or(large);
    assertEquals("{1, 200}", or.toString());
    small.xor(large);
    assertEquals("{200}", small.toString());
  }

}
