/*
 * Holds one shared ComposeNode, built once from Theme.CONTENT with false.
 */
package unnamed;

public abstract class Defaults {
    public static final ComposeNode DEFAULT;

    static {
        Theme detail = Theme.CONTENT;
        DEFAULT = new ComposeNode(detail, false, -1131826196);
    }
}
