/*
 * Immutable value describing a text selection handle: which handle, a long position, an anchor
 * code and visibility, with value equality, hashing and a readable form.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final TextHandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(TextHandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Positions compare through OffsetHolder.equalsOffset.
        return this.handle == selectionHandleInfo.handle && OffsetHolder.equalsOffset(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // The hash folds handle, position, anchor and visible in the order equals compares them,
        // multiplying by 31 between steps.
        int hashCode = this.handle.hashCode() * 31;
        int positionHash = DataClassHelpers.mixLong(hashCode, 31, this.position);
        int anchorHash = (Integer.hashCode(this.anchor) + positionHash) * 31;
        return Boolean.hashCode(this.visible) + anchorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(this.handle);
        builder.append(", position=");
        // The position is rendered by OffsetHolder.toText, not as a raw number.
        builder.append(OffsetHolder.toText(this.position));
        builder.append(", anchor=");
        int anchor = this.anchor;
        // Anchor codes print as 1 Left, 2 Middle and 3 Right; any other value, such as 0, prints
        // the word null.
        builder.append(anchor != 1 ? anchor != 2 ? anchor != 3 ? "null" : "Right" : "Middle" : "Left");
        builder.append(", visible=");
        builder.append(this.visible);
        builder.append(')');
        return builder.toString();
    }
}
