package unnamed;

public final class CounterFlow extends AbstractCounterFlow implements ReadableState {
    @Override
    public final Object getValue() {
        int value;
        // The read and add share this object's lock, so add never combines with a half-updated
        // buffer.
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // Last element of the ring buffer.
            value = ((Number) buffer[(int) (this.head + (int) (size() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue();
        }
        return Integer.valueOf(value);
    }

    /**
     * Emits the latest value plus delta. For example, a latest value of 5 and add(3) emits 8.
     */
    public final void add(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            emitValue(((Number) buffer[(int) (this.head + (int) (size() + this.tail - this.head) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

    public CounterFlow(int replay, int capacity, int overflow) {
        super(replay, capacity, overflow);
    }
}
