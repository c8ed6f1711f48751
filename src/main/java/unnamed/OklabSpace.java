/*
 * Converts colours between Oklab and the base space of ColorSpace. toXy and toZ clamp L, a and b,
 * map them through inverseMatrixInverse, cube the three results and map them through
 * forwardMatrixInverse. xyzaToColor runs the reverse path: forwardMatrix, then a signed cube root,
 * then inverseMatrix, and the result goes to OklabMath.toColor. The four matrices are static and
 * built at class load.
 */
package unnamed;

/**
 * A colour space using the Oklab format.
 *
 * `L`'s range is `[0,1]`, `a`'s range is `[-.5,.5]`, and `b`'s range is `[-.5,.5]`.
 */
public final class OklabSpace extends ColorSpace {
    /**
     * Multiplies a fixed 3x3 matrix by a chromatic adaptation built from the Illuminants.D65
     * matrix and the two listed white points. xyzaToColor uses it to produce the three values it
     * then cube-roots.
     */
    public static final float[] forwardMatrix =
            GraphicsAndCoroutineHelpers.multiply3x3(
                    new float[] {
                            0.818933F, 0.032984544F, 0.0482003F,
                            0.36186674F, 0.9293119F, 0.26436627F,
                            -0.12885971F, 0.03614564F, 0.6338517F
                    },
                    GraphicsAndCoroutineHelpers.chromaticAdaptation(
                            (float[]) Illuminants.D65.matrix,
                            new float[] {0.964212F, 1.0F, 0.8251883F},
                            new float[] {0.95042855F, 1.0F, 1.0889004F}));
    /**
     * Maps the cube-rooted values to L, a and b in xyzaToColor. Its inverse reverses that step in
     * toXy and toZ.
     */
    public static final float[] inverseMatrix = {
            0.21045426F, 1.9779985F, 0.025904037F,
            0.7936178F, -2.4285922F, 0.78277177F,
            -0.004072047F, 0.4505937F, -0.80867577F
    };
    /**
     * Must stay below forwardMatrix, because static initializers run in textual order and
     * forwardMatrix would still be null if this line came first.
     */
    public static final float[] forwardMatrixInverse = GraphicsAndCoroutineHelpers.invert3x3(forwardMatrix);
    public static final float[] inverseMatrixInverse = GraphicsAndCoroutineHelpers.invert3x3(inverseMatrix);

    /**
     * Index 0 (L) tops out at 1, and every other index tops out at 0.5.
     */
    @Override
    public final float getMaxValue(int i) {
        if (i == 0) return 1f;
        else return .5f;
    }

    @Override
    public final float getMinValue(int i) {
        if (i == 0) return 0f;
        else return -.5f;
    }

    /**
     * Clamping comes first, so an input L of 1.4 is treated as 1 before any matrix is applied.
     */
    @Override
    public final long toXy(float r, float g, float b) {
        float l = MathUtils.clamp(r, 0f, 1f);
        float a = MathUtils.clamp(g, -.5f, .5f);
        float b2 = MathUtils.clamp(b, -.5f, .5f);

        float l_2 = GraphicsAndCoroutineHelpers.multiplyRow0(inverseMatrixInverse, l, a, b2);
        float m_2 = GraphicsAndCoroutineHelpers.multiplyRow1(inverseMatrixInverse, l, a, b2);
        float s_2 = GraphicsAndCoroutineHelpers.multiplyRow2(inverseMatrixInverse, l, a, b2);

        // Cubing undoes the cube root taken in xyzaToColor.
        float l_cubed = l_2 * l_2 * l_2;
        float m_cubed = m_2 * m_2 * m_2;
        float s_cubed = s_2 * s_2 * s_2;

        float x = GraphicsAndCoroutineHelpers.multiplyRow0(forwardMatrixInverse, l_cubed, m_cubed, s_cubed);
        float y = GraphicsAndCoroutineHelpers.multiplyRow1(forwardMatrixInverse, l_cubed, m_cubed, s_cubed);
        // Packs the two components into one long, first in the high bits.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    /**
     * Same path as toXy, but only the third output component is returned.
     */
    @Override
    public final float toZ(float r, float g, float b) {
        float l = MathUtils.clamp(r, 0f, 1f);
        float a = MathUtils.clamp(g, -.5f, .5f);
        float b2 = MathUtils.clamp(b, -.5f, .5f);

        float l_2 = GraphicsAndCoroutineHelpers.multiplyRow0(inverseMatrixInverse, l, a, b2);
        float m_2 = GraphicsAndCoroutineHelpers.multiplyRow1(inverseMatrixInverse, l, a, b2);
        float s_2 = GraphicsAndCoroutineHelpers.multiplyRow2(inverseMatrixInverse, l, a, b2);

        float l_cubed = l_2 * l_2 * l_2;
        float m_cubed = m_2 * m_2 * m_2;
        float s_cubed = s_2 * s_2 * s_2;

        return GraphicsAndCoroutineHelpers.multiplyRow2(forwardMatrixInverse, l_cubed, m_cubed, s_cubed);
    }

    @Override
    public final long xyzaToColor(float r, float g, float b, float a, ColorSpace colorSpace) {
        float l_3 = GraphicsAndCoroutineHelpers.multiplyRow0(forwardMatrix, r, g, b);
        float m_3 = GraphicsAndCoroutineHelpers.multiplyRow1(forwardMatrix, r, g, b);
        float s_3 = GraphicsAndCoroutineHelpers.multiplyRow2(forwardMatrix, r, g, b);

        // Taking the signum times the cube root of the absolute value keeps negative values real:
        // -8 gives -2, whereas Math.pow on a negative base with a fractional exponent returns NaN.
        float l_2 = Math.signum(l_3) * (float) Math.pow(Math.abs(l_3), 0.3333333432674408);
        float m_2 = Math.signum(m_3) * (float) Math.pow(Math.abs(m_3), 0.3333333432674408);
        float s_2 = Math.signum(s_3) * (float) Math.pow(Math.abs(s_3), 0.3333333432674408);

        float l = GraphicsAndCoroutineHelpers.multiplyRow0(inverseMatrix, l_2, m_2, s_2);
        float m = GraphicsAndCoroutineHelpers.multiplyRow1(inverseMatrix, l_2, m_2, s_2);
        float s = GraphicsAndCoroutineHelpers.multiplyRow2(inverseMatrix, l_2, m_2, s_2);

        // Passes alpha through unchanged to OklabMath.toColor, together with the target
        // colorSpace.
        return OklabMath.toColor(l, m, s, a, colorSpace);
    }

    public OklabSpace(String name, int id, long model) {
        super(name, id, model);
    }

}
