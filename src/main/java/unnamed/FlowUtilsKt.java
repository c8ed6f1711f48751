package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public abstract class FlowUtilsKt extends FlowBase {
    public static Sequence asFlow(Iterator it) {
        IteratorProducer producer = new IteratorProducer(1, it);
        return new ConstrainedSequence(producer);
    }

    /**
     * An empty sequence gives null, the same result as a first element that is itself null.
     */
    public static Object firstOrNull(DerivedSequence sequence) {
        DerivedSequenceIterator it = new DerivedSequenceIterator(sequence);
        if (!it.hasNext()) {
            return null;
        }
        return it.next();
    }

    public static Sequence generateFlow(Object expression, UnaryFunction callback) {
        // A null seed gives the empty flow, and the callback is never used.
        if (expression == null) {
            return EmptyFlow.INSTANCE;
        }
        return new DerivedSequence(new ValueHolder(6, expression), callback);
    }

    public static DerivedSequence mapNotNull(Sequence sequence, UnaryFunction callback) {
        MapIterator mapped = new MapIterator(sequence, callback, 1);
        ResultConsumer filter = new ResultConsumer(14);
        return new DerivedSequence(mapped, filter);
    }

    /**
     * Zero elements give the shared EmptyList and one gives listOf. Only two or more produce a new
     * ArrayList.
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ListUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
