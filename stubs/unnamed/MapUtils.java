package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class MapUtils {
    private MapUtils() {}

    /** MapsKt.mapCapacity(expectedSize) (FleetScreenKt). */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    /** MapsKt.putAll(map, pairs) (FleetScreenKt). */
    @SuppressWarnings("unchecked")
    public static void putAll(java.util.Map map, KeyValue[] pairs) {
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    /** MapsKt.getValue(map, key) (DispatchTask). */
    public static Object getValue(Object key, java.util.Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
