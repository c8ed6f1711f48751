/*
 * Lets a modifier node read a ProvidableModifierLocal from the nearest ancestor that provides it.
 * getCurrent walks up from the node's parent through its own layout node's chain, then through
 * each parent layout node's chain from the tail, expanding delegating nodes into their matching
 * delegates. The first consumer whose localDefault contains the local supplies the value; if none
 * does, the local's default factory creates one.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface ModifierLocalConsumer extends ModifierLocalProvider, ModifierLocalSource {
    @Override
    default Object getCurrent(ProvidableModifierLocal providableModifierLocal) {
        ModifierNodeBase node = ((ModifierNodeBase) this).node;
        boolean attached = node.isAttached;
        if (attached) {
            if (attached) {
                ModifierNodeBase ancestor = node.parent;
                LayoutNode layoutNode = NodeTraversal.requireLayoutNode(this);
                while (layoutNode != null) {
                    // 0x20 is the kind bit of nodes that take part in modifier locals
                    if ((layoutNode.nodes.head.aggregateChildKindSet & 0x20) != 0) {
                        for (; ancestor != null; ancestor = ancestor.parent) {
                            // Only ancestors carrying bit 0x20 are examined, nearest first, so the
                            // closest provider wins.
                            if ((ancestor.kindSet & 0x20) != 0) {
                                ModifierNodeBase candidate = ancestor;
                                NodeVector pending = null;
                                while (candidate != null) {
                                    if (candidate instanceof ModifierLocalConsumer) {
                                        ModifierLocalConsumer consumer = (ModifierLocalConsumer) candidate;
                                        if (consumer.localDefault().containsLocal(providableModifierLocal)) {
                                            return consumer.localDefault().getLocal(providableModifierLocal);
                                        }
                                    } else if ((candidate.kindSet & 0x20) != 0 && candidate instanceof DelegatingNodeBase) {
                                        ModifierNodeBase delegate = ((DelegatingNodeBase) candidate).delegate;
                                        int matches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x20) != 0) {
                                                if (++matches == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeVector(new ModifierNodeBase[16]);
                                                    }
                                                    if (candidate != null) {
                                                        pending.add(candidate);
                                                        candidate = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                        }
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    // Reached after a consumer without the local, a non-matching
                                    // node, or a delegator with zero or several matches;
                                    // NodeTraversal.pop supplies the next pending delegate.
                                    candidate = NodeTraversal.pop(pending);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain chain = layoutNode.nodes;
                        if (chain != null) {
                            // Moving to a parent layout node restarts the walk at the tail of that
                            // node's chain.
                            ancestor = chain.tail;
                            continue;
                        }
                    }
                    ancestor = null;
                }
                return providableModifierLocal.defaultFactory.invoke();
            }
            Failures.failState("visitAncestors called on an unattached node");
            return null;
        }
        // Unattached nodes end here; Failures.fail reports it and the method returns null.
        Failures.fail("ModifierLocal accessed from an unattached node");
        return null;
    }

    /**
     * getCurrent asks each matching consumer's localDefault whether it holds the local, so what
     * this returns decides what that node provides.
     */
    default EmptyModifierLocals localDefault() {
        return EmptyModifierLocals.INSTANCE;
    }
}
