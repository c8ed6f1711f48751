package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers: Constraints, the
 * colour-space matrix maths, asImageBitmap and an icon getter, and coroutines' launch and hexAddress.
 */
public final class GraphicsAndCoroutineHelpers {
    /**
     * Always returns 0 and ignores every argument, unlike Compose's Constraints, which packs the
     * given minimum width and height into the long.
     */
    public static long makeConstraints(int minWidth, int minHeight, int mask) {
        return 0L;
    }

    public static float multiplyRow0(float[] m, float x, float y, float z) {
        return m[0] * x + m[3] * y + m[6] * z;
    }

    public static float multiplyRow1(float[] m, float x, float y, float z) {
        return m[1] * x + m[4] * y + m[7] * z;
    }

    public static float multiplyRow2(float[] m, float x, float y, float z) {
        return m[2] * x + m[5] * y + m[8] * z;
    }

    public static float[] multiply3x3(float[] a, float[] b) {
        float[] r = new float[9];
        for (int c = 0; c < 3; c++) {
            r[c * 3] = multiplyRow0(a, b[c * 3], b[c * 3 + 1], b[c * 3 + 2]);
            r[c * 3 + 1] = multiplyRow1(a, b[c * 3], b[c * 3 + 1], b[c * 3 + 2]);
            r[c * 3 + 2] = multiplyRow2(a, b[c * 3], b[c * 3 + 1], b[c * 3 + 2]);
        }
        return r;
    }

    public static float[] invert3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new float[] {(e * i - f * h) / det, (f * g - d * i) / det, (d * h - e * g) / det, (c * h - b * i) / det, (a * i - c * g) / det,
                (b * g - a * h) / det, (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] scale = new float[9];
        for (int k = 0; k < 3; k++) {
            float src = k == 0 ? multiplyRow0(matrix, srcWhite[0], srcWhite[1], srcWhite[2])
                    : k == 1 ? multiplyRow1(matrix, srcWhite[0], srcWhite[1], srcWhite[2]) : multiplyRow2(matrix, srcWhite[0], srcWhite[1], srcWhite[2]);
            float dst = k == 0 ? multiplyRow0(matrix, dstWhite[0], dstWhite[1], dstWhite[2])
                    : k == 1 ? multiplyRow1(matrix, dstWhite[0], dstWhite[1], dstWhite[2]) : multiplyRow2(matrix, dstWhite[0], dstWhite[1], dstWhite[2]);
            scale[k * 4] = dst / src;
        }
        return multiply3x3(invert3x3(matrix), multiply3x3(scale, matrix));
    }

    private GraphicsAndCoroutineHelpers() {}

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** Bitmap.asImageBitmap() (FleetScreenKt). */
    public static ImageBitmapHolder asImageBitmap(android.graphics.Bitmap bitmap) {
        return new ImageBitmapHolder(bitmap);
    }

    /** The descending-order icon getter merged here (FleetScreenKt). */
    public static VectorImage descendingIcon() {
        return FleetIcons.descending;
    }

    /** launch$default(scope, context, start, block, mask): starts the suspend block in the scope (NavigationLambda, FleetFilterReference, ResetStateAction). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object context, int start,
            kotlin.jvm.functions.Function2 block, int mask) {
        // The start argument and the mask are ignored, and the coroutine always begins with
        // CoroutineStart.DEFAULT. kotlinx.coroutines' launch uses the given start unless the mask
        // selects the default.
        kotlin.coroutines.CoroutineContext used = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return kotlinx.coroutines.BuildersKt.launch(scope, used, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
