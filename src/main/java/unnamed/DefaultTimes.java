/*
 * Sets DEFAULT_DURATION once from ColorPalette.baseColor at class initialization.
 */
package unnamed;

abstract public class DefaultTimes {
    public final static long DEFAULT_DURATION;

    static {
        int stability = ColorPalette.stability;
        DEFAULT_DURATION = ColorPalette.baseColor;
    }
}
