/*
 * Immutable coroutine context stored as a left-leaning chain, where each node keeps its newest
 * element and the rest of the context on its left. get walks the nodes from newest toward oldest.
 * minusKey rebuilds only the part of the chain above the removed element. fold visits elements
 * oldest first. Equality compares two chains first by length and then by looking up every element
 * by key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context made of one element and the rest of the context chain.
 */
public final class CombinedContext implements CoroutineContext, Serializable {
    /**
     * The newest element sits in element. Left is either another CombinedContext or, at the end, a
     * single element, because equals casts the final left to an Element.
     */
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        E found;

        // Searches the newest element first; once the tail is no longer a CombinedContext, the
        // search ends by asking that tail directly. For A+B+C, a key held only by A is found after
        // checking C, then B, then asking A.
        for (CombinedContext current = this; ; current = (CombinedContext) current.left) {
            found = current.element.get(key);
            if (found != null) {
                break;
            }

            CoroutineContext next = current.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
        }

        return found;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // When this node's own element matches, only this node is dropped and the tail is returned
        // as is.
        if (this.element.get(key) != null) {
            return this.left;
        } else {
            CoroutineContext newLeft = this.left.minusKey(key);
            // Returning this when the tail came back identical avoids allocating. If removal
            // emptied the tail, the bare element is returned instead of a node with an empty left,
            // which keeps the chain shape that equals relies on.
            return newLeft == this.left
                ? this
                : (newLeft == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(this.element, newLeft));
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // An empty argument leaves this context unchanged; otherwise the argument's elements are
        // folded onto this context with the operation held by MergedLambda.
        MergedLambda lambda = new MergedLambda(28, (byte) 0);
        return context == EmptyCoroutineContext.INSTANCE ? this :
            (CoroutineContext) context.fold(
                this,
                lambda
            );
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Recursing into left before applying operation to element makes the fold visit the oldest
        // element first and the newest last.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public int hashCode() {
        // A plain sum does not depend on element order, so chains holding the same elements in
        // different orders hash alike, in line with equals comparing by key lookup.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CombinedContext) {
                CombinedContext otherContext = (CombinedContext) other;

                int size;
                CombinedContext current;
                // Counts the elements of the other chain. The count starts at 2 because the last
                // node holds two elements, its own and its non-combined left. For A+B+C the outer
                // node's left is a node, so the count becomes 3, and that node's left A ends the
                // loop.
                for (size = 2, current = otherContext;
                     (current.left instanceof CombinedContext
                         ? (current = (CombinedContext) current.left)
                         : null)
                         != null;
                     ++size
                ) {
                    // Traverse to find the size of otherContext chain
                }

                current = this;
                int thisSize;
                thisSize = 2;

                // Same count for this chain; chains of different length are never equal.
                while ((current.left instanceof CombinedContext ? (current = (CombinedContext) current.left) : null) != null) {
                    ++thisSize;
                }

                if (thisSize == size) {
                    current = this;
                    boolean matches;

                    while (true) {
                        // Each element of this chain must be found in the other chain under its
                        // own key and compare equal there; the first miss ends with false.
                        matches = Intrinsics.areEqual(otherContext.get(current.element.getKey()), current.element);
                        if (!matches) {
                            break;
                        }

                        CoroutineContext next = current.left;
                        if (!(next instanceof CombinedContext)) {
                            // The tail of the last node is the oldest element, and it is checked
                            // the same way before the result is returned.
                            CoroutineContext.Element lastElement = (CoroutineContext.Element) next;
                            return Intrinsics.areEqual(otherContext.get(lastElement.getKey()), lastElement);
                        }

                        current = (CombinedContext) next;
                    }

                    return false;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        MergedLambda operation;
        operation = new MergedLambda(0, (byte) 0);
        // Folding from an empty string with MergedLambda builds the element text, which is then
        // wrapped in square brackets.
        return "[" + (String)this.fold("", operation) + "]";
    }

}
