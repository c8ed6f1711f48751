package unnamed;

public final class BooleanToFloat extends ArityLambda implements Callback {
    public final float trueValue;
    public final float falseValue;

    public BooleanToFloat(float f, float f2) {
        super(1);
        this.trueValue = f;
        this.falseValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            return Float.valueOf(this.trueValue);
        }
        return Float.valueOf(this.falseValue);
    }
}
