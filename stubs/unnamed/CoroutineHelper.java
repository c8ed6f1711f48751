package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class CoroutineHelper {
    private CoroutineHelper() {}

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
        kotlin.coroutines.CoroutineContext used = context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return kotlinx.coroutines.BuildersKt.launch(scope, used, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
