/*
 * Helpers that build sequences from an iterator, from a seed with a next function, or from a
 * mapped source, and that read the first element or collect all elements into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class SequenceFunctions extends SequencesBase {
    public static Sequence asSequence(Iterator it) {
        IteratorSequence producer = new IteratorSequence(1, it);
        return new ConstrainedSequence(producer);
    }

    public static Object firstOrNull(DerivedSequence sequence) {
        DerivedSequenceIterator it = new DerivedSequenceIterator(sequence);
        // Returns null for an empty sequence, which looks the same as a sequence whose first
        // element is null.
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        // A null seed gives the empty sequence, and nextFunction is never used.
        if (seed == null) {
            return SequencesKt.emptySequence();
        }
        return new DerivedSequence(new SeedFunction(6, seed), nextFunction);
    }

    public static DerivedSequence mapNotNull(Sequence sequence, Function1 transform) {
        // The transformed sequence is wrapped in a DerivedSequence with a NotNullPredicate, the
        // same DerivedSequence type that firstOrNull takes.
        TransformingSequence mapped = new TransformingSequence(sequence, transform, 1);
        NotNullPredicate filter = new NotNullPredicate(14);
        return new DerivedSequence(mapped, filter);
    }

    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // Zero elements give emptyList and one gives a listOf singleton; only two or more build an
        // ArrayList, e.g. a, b, c becomes [a, b, c].
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
