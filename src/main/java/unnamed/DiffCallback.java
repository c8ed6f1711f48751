/*
 * Holds a node chain context, a parent node and old and new node vectors for a modifier diff, and
 * decides whether two entries match.
 */
package unnamed;

import androidx.compose.ui.node.NodeChainKt;

public final class DiffCallback {
    public MutableNodeVector newList;
    public MutableNodeVector oldList;
    public int offset;
    public ModifierNodeBase parent;
    public final ModifierChain context;
    public boolean ignoreMoves;

    public DiffCallback(ModifierChain context, ModifierNodeBase parent, int offset, MutableNodeVector oldList, MutableNodeVector newList, boolean ignoreMoves) {
        this.context = context;
        this.parent = parent;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.ignoreMoves = ignoreMoves;
    }

    public final boolean areItemsEqual(int oldItemIndex, int newItemIndex) {
        MutableNodeVector oldList = this.oldList;
        int offset = this.offset;
        // Both indices shift by the same offset: with offset 3, oldItemIndex 0 and newItemIndex 2
        // compare oldList.items[3] with newList.items[5], and any nonzero actionForModifiers
        // result counts as equal.
        return NodeChainKt.actionForModifiers((ChainElement) oldList.items[offset + oldItemIndex], (ChainElement) this.newList.items[offset + newItemIndex]) != 0;
    }
}
