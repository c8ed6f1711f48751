package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import okhttp3.internal.Util;

/** Header names and values, stored as alternating entries. */
public final class Headers implements Iterable, KMappedMarker {
    /**
     * An even index holds a name and the following odd index its value. size() halves the length,
     * so a trailing unpaired entry is never reached by index or by findValue.
     */
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /**
     * Returns the last value corresponding to the specified field, or null.
     */
    public String findValue(String name) {
        String[] namesAndValues = this.namesAndValues;
        // The scan runs backwards from the last name so the last match wins. For a length of 6, it
        // visits indices 4, 2, 0.
        int i = size() * 2 - 2;
        int last = LayoutStatics.progressionLastElement(i, 0, -2);
        // Only when last is not above i is there anything to scan.
        if (last <= i) {
            // Names match case-insensitively.
            for (; !name.equalsIgnoreCase(namesAndValues[i]); i -= 2) {
                if (i == last) return null;
            }
            return namesAndValues[i + 1];
        }

        return null;
    }

    /** Returns the number of field values. */
    public int size() {
        return namesAndValues.length / 2;
    }

    public String nameAt(int index) {
        return namesAndValues[index * 2];
    }

    public String valueAt(int index) {
        return namesAndValues[index * 2 + 1];
    }

    @Override
    public Iterator iterator() {
        int size = this.size();
        // Iteration runs over pairs built up front, one per name and value.
        ValuePair[] pairs = new ValuePair[size];
        for (int i = 0; i < size; ++i) {
            String name = this.nameAt(i);
            String value = this.valueAt(i);
            pairs[i] = new ValuePair(name, value);
        }
        return ArrayIteratorKt.iterator(pairs);
    }

    /**
     * Returns a new headers builder with the same headers as this. Changes to the returned
     * builder will not be reflected in this instance.
     */
    public HeadersBuilder newBuilder() {
        HeadersBuilder result = new HeadersBuilder();
        CollectionsKt.addAll(result.namesAndValues, this.namesAndValues);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the raw array, so the same headers in a different order or name case
        // are unequal.
        return other instanceof Headers && Arrays.equals(((Headers) other).namesAndValues, namesAndValues);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            String name = this.nameAt(i);
            String value = this.valueAt(i);
            result.append(name).append(": ");
            // Values of sensitive headers are masked.
            if (Util.isSensitiveHeader(name)) value = "██";
            // Every entry, including the last, ends with a newline.
            result.append(value).append("\n");
        }
        return result.toString();
    }
}
