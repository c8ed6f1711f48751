/*
 * Maps EntryKind ordinals to switch case labels: ordinal 0 to 1, 1 to 2 and 2 to 3. Any slot left
 * unset stays 0.
 */
package unnamed;

public abstract class EntryKindSwitchMapping {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        int[] mapping = new int[EntryKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = mapping;
    }
}
