package JLex;

/**
* A set of bits. JavaLexBitSets are packed into arrays of "words."
*/

final class JavaLexBitSet implements Cloneable {
	/* BITS and MASK are dependent; change
	* with care.
	*/
	static final int BITS=6;
	/**
	 * MASK must stay (1 << BITS) - 1: the low 6 bits pick a bit inside a 64-bit long, the rest
	 * pick the word. Bit 130 is word 2, bit 2.
	 */
	static final int MASK=63;
	long bits[];

	/** Creates an empty set. */
	public JavaLexBitSet() {
		this(64);
	}
	
	/** Creates an empty set with the specified initial
	* size.
	*/
	public JavaLexBitSet(int nbits) {
		bits = new long[nbits2size(nbits)];
	}
	
	/** Given a capacity in bits, return a long array size. */
	
	private int nbits2size(int nbits){
		// Always one word more than the quotient, so 0 bits gives 1 word and 64 bits gives 2
		// words.
		return (nbits >> BITS) + 1;
	}

	/** Resize the current JavaLexBitSet to contain at least the
	*   specified number of bits.
	*/
	private void resize(int nbits) {
		// The array never shrinks, even if nbits needs fewer words than it already has.
		long[] newbits = new long[Math.max(bits.length,nbits2size(nbits))];
		System.arraycopy(bits, 0, newbits, 0, bits.length);
		bits = newbits;
	}

	/** Sets bit. Will expand set as necessary. */
	public void set(int bit) {
		int i = bit>>BITS;
		if (i >= bits.length) {
			// nbits2size(bit) is (bit >> BITS) + 1, so word i exists afterwards.
			resize(bit);  // resize to at least "bit" bits.
		}
		// bit must be non-negative; a negative bit gives a negative word index.
		bits[i] |= (1L << (bit & MASK));
	}
	
	/** Clears bit. Will expand set as necessary. */
	public void clear(int bit) {
		int i = bit>>BITS;
		if (i >= bits.length) {
			resize(bit);
		}
		// Clearing a bit past the end still grows the array, though that bit already reads as
		// false.
		bits[i] &= ~(1L << (bit & MASK));
	}
	
	/**
	* Return the specified bit. 
	* Returns 'false' for bits not in the set.
	*/
	public boolean get(int bit) {
		int i = bit>>BITS;

		return (i<bits.length) ? 
			((bits[i]&(1L << (bit & MASK))) != 0) : false;
	}
	
	/** Performs a logical AND of this target bit set
	with the argument bit set. This bit set is modified
	so that each bit in it has the value true if and only
	if it both initially had the value true and the corresponding
	bit in the bit set argument is also true.
	*/
	public void and(JavaLexBitSet set){
		int i, mx;

		// Only the words both sets hold can be ANDed.
		mx = Math.min(bits.length,set.bits.length);
		for (i=mx; i-->0;) {
			bits[i] &= set.bits[i];
		}
		// The argument has no bits in these words, so the result is zero here.
		for (i=mx; i<bits.length; i++) {
			bits[i]=0L;
		}
	}


	/** Performs a logical OR of this target bit set
	with the argument bit set. This bit set is modified
	so that a bit in it has the value true if and only if
	it either already had the value true or the corresponding
	bit in the bit set argument has the value true.
	*/
	public void or(JavaLexBitSet set){
		int i, mx;

		// This set first grows to the argument's length, so no bit of the argument is lost.
		if (bits.length < set.bits.length) {
			resize((set.bits.length-1) << BITS);
		}
		mx = Math.min(bits.length,set.bits.length);
		for (i=mx; i-->0;) {
			bits[i] |= set.bits[i];
		}
	}
	
	/** Performs a logical XOR of this target bit set
	with the argument bit set. This bit set is modified
	so that a bit in it has the value true if and only if
	one of the following statements holds:
	- The bit initially had the value true, and the corresponding
	  bit in the argument has the value false.
	- The bit initially had the value false, and the corresponding
	  bit in the argument has the value true.
	*/
	public void xor(JavaLexBitSet set){
		int i, mx;
		if (bits.length < set.bits.length) {
			resize((set.bits.length-1) << BITS);
		}
		mx = Math.min(bits.length,set.bits.length);
		for (i=mx; i-->0;) {
			bits[i] ^= set.bits[i];
		}
	}
	
	/**
	*Returns a hash code value for this bit set.
	*/
	public int hashCode() {
		long h = 1234L;
		for (int i=bits.length; --i >= 0; ) {
			// Multiplying by the index makes equal words at different positions hash differently.
			// Zero words add nothing, so sets that equals() treats as equal despite different
			// lengths hash alike.
			h ^= bits[i] * i;
		}
		// Folds the high 32 bits into the low 32 before truncating.
		return (int)((h >> 32) ^ h);
	}
	
	/** Returns the number of bits the current storage can hold. */
	public int size(){
		// Storage capacity, not the count of set bits; 2 words give 128.
		return bits.length<<BITS;
	}

	/** Compares this JavaLexBitSet to the argument. Two bit
	*   sets are equal if and only if they contain the same
	*   bits set to true (unset bits are all set to false by default).
	*/
	public boolean equals(Object obj) {
		if ((obj != null) && (obj instanceof JavaLexBitSet)) {
			JavaLexBitSet set = (JavaLexBitSet)obj;
			
			int mx = Math.min(bits.length, set.bits.length);
			for (int i = mx; --i >= 0; ) {
				if (bits[i] != set.bits[i]) {
					return false;
				}
			}
			
			// Extra words in the longer set must all be zero for the sets to be equal.
			if (bits.length > mx) {
				for (int i = bits.length; --i >= mx; ) {
					if (bits[i] != 0) {
						return false;
					}
				}
			} else if (set.bits.length > mx) {
				for (int i = set.bits.length; --i >= mx; ) {
					if (set.bits[i] != 0) {
						return false;
					}
				}
			}
			return true;
		}
		return false;
	}

	/** Clones this JavaLexBitSet. */
	public Object clone() {
		try {
			JavaLexBitSet n = (JavaLexBitSet)super.clone();
			// Copies the words so the clone and the original never share storage.
			n.bits = new long[bits.length];
			System.arraycopy(bits, 0, n.bits, 0, bits.length);
			return n;
		} catch (CloneNotSupportedException e) {
			/* Should never occur. */
			throw new InternalError();
		}
	}
	
	/** Convert this object to a string. */
	public String toString() {
		String r = "";
		/* CHECK -- printing zillions of bits
		*           may not be a good idea.
		*/
		for (int i=0; i<(bits.length<<BITS); i++) {
			if (get(i)) {
				if (r.length() > 0) {
					r += ", ";
				}
				r += i;
			}
		}
		return "{" + r + "}";
	}
}
