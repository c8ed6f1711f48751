/*
 * Turns a Boolean argument into one of two fixed floats, returning trueValue boxed as a Float for
 * true and falseValue for false.
 */
package unnamed;

public final class BooleanToFloat extends ArityLambda implements Callback {
    public final float trueValue;
    public final float falseValue;

    public BooleanToFloat(float trueValue, float falseValue) {
        super(1);
        this.trueValue = trueValue;
        this.falseValue = falseValue;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return Float.valueOf(this.trueValue);
        }
        return Float.valueOf(this.falseValue);
    }
}
