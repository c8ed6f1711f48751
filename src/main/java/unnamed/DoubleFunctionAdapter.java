/*
 * Adapts a one-argument Callback to a DoubleUnaryOperator: it boxes the input as a Double, invokes
 * the callback and reads the result back as a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final int kind;
    public final Callback function;

    public DoubleFunctionAdapter(Callback function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        // Every kind value takes the same path, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.function.invoke(Double.valueOf(d))).doubleValue();
        }
    }
}
