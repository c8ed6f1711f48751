/*
 * Runtime object for a StringArrayMarker annotation that holds a names array, comparing and
 * hashing by that array's contents. Its toString renders in JsonNames form, for example
 * "@kotlinx.serialization.json.JsonNames(names=[a, b])" for names {"a", "b"}.
 */
package com.ts.fleet.data.model;

import java.util.Arrays;

import unnamed.StringArrayMarker;

public final class JsonNamesAnnotationAlt implements StringArrayMarker {
    public final String[] namesValue;

    public JsonNamesAnnotationAlt(String[] namesValue) {
        this.namesValue = namesValue;
    }

    @Override
    public final Class annotationType() {
        return StringArrayMarker.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Matches any StringArrayMarker whose names are element-wise equal in order, so an
        // instance of this class can equal an instance of another implementing class.
        if (o instanceof StringArrayMarker) {
            StringArrayMarker r = (StringArrayMarker) o;
            if (Arrays.equals(namesValue, r.names())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR with a fixed constant keeps the hash a pure function of the array's contents,
        // matching equals; a null array contributes 0.
        return Arrays.hashCode(namesValue) ^ 0x17afccb8;
    }

    @Override
    public final String[] names() {
        return namesValue;
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(namesValue) + ")";
    }
}
