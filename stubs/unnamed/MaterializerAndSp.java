package unnamed;

/** modifierMaterializerOf(modifier) and the sp unit, merged into one holder. */
public final class MaterializerAndSp {
    /** modifierMaterializerOf(modifier): sets the modifier on the node being built. */
    public static ComposeNode materializerOf(androidx.compose.ui.Modifier modifier) {
        return NodeSetters.INSTANCE.materializer(modifier);
    }

    /** n.sp as a packed TextUnit. */
    public static long sp(double n) {
        return (1L << 32) | (Float.floatToRawIntBits((float) n) & 0xffffffffL);
    }

    private MaterializerAndSp() {}
}
