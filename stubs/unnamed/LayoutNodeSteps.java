package unnamed;

/** The outlined steps of an inlined Layout: the content's start, and the next group's first remembered value. */
public final class LayoutNodeSteps {
    private LayoutNodeSteps() {}

    /** The node's modifier (its materializer runs with the updater), then the content's group. */
    public static void renderContent(int changed, ComposeNode materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void renderNode(Composer composer, ComposeNode materializer, Composer target, Integer changed, int key) {
        materializer.invoke(new ColumnScopeImpl(target), target, changed);
        composer.startReplaceableGroup(key);
    }

    /** Ends the current group, starts the next one and reads its first remembered value. */
    public static Object nextRemembered(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
