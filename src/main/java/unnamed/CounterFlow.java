package unnamed;

public final class CounterFlow extends AbstractCounterFlow implements ReadableState {
    @Override
    public final Object getValue() {
        int i;
        // The read and add share this object's lock, so add never combines with a half-updated
        // buffer.
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            // Last element of the ring buffer.
            i = ((Number) objArr[(int) (this.head + (int) (size() + this.tail - this.head) - 1L) & objArr.length - 1]).intValue();
        }
        return Integer.valueOf(i);
    }

    /**
     * Emits the latest value plus i. For example, a latest value of 5 and add(3) emits 8.
     */
    public final void add(int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            objArr.getClass();
            emitValue(((Number) objArr[(int) (this.head + (int) (size() + this.tail - this.head) - 1L) & objArr.length - 1]).intValue() + i);
        }
    }

    public CounterFlow(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
