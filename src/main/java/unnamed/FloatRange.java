/*
 * Immutable closed float interval whose equality and hashing treat every empty range, where start
 * is not at most endInclusive, as one value.
 */
package unnamed;

public final class FloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean equals(Object obj) {
        // A NaN bound also makes a range empty, because every comparison with NaN is false.
        if (obj instanceof FloatRange) {
            FloatRange floatRange = (FloatRange) obj;
            // All empty ranges are equal to each other
            if (!(this.start <= this.endInclusive) && !(floatRange.start <= floatRange.endInclusive)) {
                return true;
            }
            if (this.start != floatRange.start || this.endInclusive != floatRange.endInclusive) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.start <= this.endInclusive) {
            // Adding 0 turns -0 into 0, which equals counts as the same bound.
            return Float.hashCode(this.endInclusive + 0.0F) + (Float.hashCode(this.start + 0.0F) * 31);
        }
        // Every empty range hashes to -1, so FloatRange(2, 1) and FloatRange(5, 0) are equal and
        // share a hash.
        return -1;
    }

    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
