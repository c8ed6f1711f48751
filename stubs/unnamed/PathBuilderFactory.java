package unnamed;

/** Stand-in: Kotlin's string-concatenation helper (and Compose internals) under the made-up name the minified files use. */
public final class PathBuilderFactory {
    private PathBuilderFactory() {}

    public static void setCompositeKeyHash(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        setCompositeHash(remembered, composer, hash, setter);
    }

    public static void updateNodeKey(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        setCompositeHash(remembered, composer, hash, setter);
    }

    public static void updateNode(Composer composer, ComposeNode materializer, Composer target, int changed, int key) {
        renderNode(composer, materializer, target, changed, key);
    }

    // FleetScreenKt's outlined helpers.

    /** set(compositeKeyHash, SetCompositeKeyHash), remembering the hash. */
    public static void setCompositeHash(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        UiSupport.updateKeyHash(remembered, composer, hash, setter);
    }

    /** The node's modifier (its materializer runs with the updater), then the content's group. */
    public static void renderContent(int changed, ComposeNode materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void renderNode(Composer composer, ComposeNode materializer, Composer target, Integer changed, int key) {
        materializer.invoke(new ColumnScopeImpl(target), target, changed);
        composer.startReplaceableGroup(key);
    }

    /** Ends four groups in turn; each flag says whether that group is a node's. */
    public static void closeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        UiSupport.endGroups(composer, first, second, third, fourth);
    }

    /** Ends the current group, starts the next one and reads its first remembered value. */
    public static Object nextRemembered(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** PathBuilder().moveTo(x, y). */
    public static PathBuilder pathStartingAt(float x, float y) {
        return new PathBuilder(0).moveTo(x, y);
    }

    /** The layout-node outlines under VehicleScreenLambda's names: key hash, content start, group ends. */
    public static void updateKeyHash(int remembered, Composer composer, int hash, kotlin.jvm.functions.Function2 setter) {
        setCompositeHash(remembered, composer, hash, setter);
    }

    public static void startContent(Composer composer, ComposeNode materializer, Composer target, Integer changed, int key) {
        renderNode(composer, materializer, target, changed, key);
    }

    public static void endContent(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        closeGroups(composer, first, second, third, fourth);
    }
}
