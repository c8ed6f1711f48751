/*
 * Runtime object for a StringArrayMarker annotation that carries a list of names, with
 * annotation-style equality and hashing. Its toString renders in JsonNames form: names {"id",
 * "uid"} print as "@kotlinx.serialization.json.JsonNames(names=[id, uid])".
 */
package com.ts.fleet.data.model;

import java.util.Arrays;

import unnamed.StringArrayMarker;

public final class JsonNamesAnnotation implements StringArrayMarker {
    public final String[] namesValue;

    public JsonNamesAnnotation(String[] namesValue) {
        this.namesValue = namesValue;
    }

    @Override
    public final Class annotationType() {
        return StringArrayMarker.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Any StringArrayMarker matches, including instances of other implementing classes, when
        // its names have the same elements in the same order; two null arrays also match.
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
        // Equal arrays give equal hashes, so hashCode stays consistent with equals; a null array
        // hashes as 0 before the XOR.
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
