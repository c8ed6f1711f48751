package unnamed;

/**
 * Stand-in: Compose's Composer.Empty (the empty-slot marker) under the names the minified files use,
 * and other members R8 merged into this holder, added as callers need them.
 */
public final class ComposeDefaults {
    /** The composer's empty-slot marker: a remembered value that is not set yet. */
    public static final EmptyMarker EMPTY = (EmptyMarker) ComposerSentinel.EMPTY;

    private ComposeDefaults() {}
}
