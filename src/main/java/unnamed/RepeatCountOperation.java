/*
 * Reads one int operand, named count, and calls push on the applier that many times. REPEAT is a
 * shared instance with one int slot and no object slots.
 */
package unnamed;

public final class RepeatCountOperation extends OperationBase {
    public static final RepeatCountOperation REPEAT = new RepeatCountOperation(1, 0, 2);

    public RepeatCountOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final String getName(int index) {
        // Only operand 0 has a name here; other indexes use the base class naming.
        if (index == 0) {
            return "count";
        }
        return super.getName(index);
    }

    @Override
    public final void apply(OperandReader reader, androidx.compose.runtime.Applier sink, androidx.compose.runtime.SlotWriter context, FocusState state) {
        int count = reader.readInt(0);
        // A count of 0 or a negative count pushes nothing.
        for (int i = 0; i < count; i++) {
            sink.push();
        }
    }
}
