package unnamed;

import kotlin.Unit;

/**
 * Deferred call that re-runs owner.show with the arguments captured at construction.
 */
public final class ScreenContentLambda extends ArityLambda implements BinaryFunction {
    public final ArrangementHorizontal owner;
    public final String title;
    public final BinaryFunction content;
    public final boolean visible;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final BinaryFunction onDismiss;
    public final BinaryFunction onConfirm;
    public final BinaryFunction onCancel;
    public final ColorsSpec colors;
    public final TypographySpec typography;
    public final PaddingSpec padding;
    public final BinaryFunction modifier;
    /**
     * Passed through updateChangedFlags with bit 0 set before reaching show.
     */
    public final int changedFlags;

    public ScreenContentLambda(ArrangementHorizontal owner, String title, BinaryFunction content, boolean visible, boolean enabled, ShapeSpec shape, BorderSpec border, BinaryFunction onDismiss, BinaryFunction onConfirm, BinaryFunction onCancel, ColorsSpec colors, TypographySpec typography, PaddingSpec padding, BinaryFunction modifier, int changedFlags) {
        super(0x2);
        this.owner = owner;
        this.title = title;
        this.content = content;
        this.visible = visible;
        this.enabled = enabled;
        this.shape = shape;
        this.border = border;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.colors = colors;
        this.typography = typography;
        this.padding = padding;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        // Two arguments: a Composer and a number.
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer)obj;
        ((Number)obj2).intValue();
        // Bit 0 is always set on the stored flags before conversion; the number passed to invoke
        // does not affect them.
        int $changed = ComposeUtils.updateChangedFlags(this.changedFlags | 0x1);
        String string = this.title;
        BinaryFunction binaryFunction = this.content;
        boolean bl = this.visible;
        boolean bl2 = this.enabled;
        ShapeSpec shapeSpec = this.shape;
        BorderSpec borderSpec = this.border;
        BinaryFunction dismissAction = this.onDismiss;
        BinaryFunction confirmAction = this.onConfirm;
        BinaryFunction cancelAction = this.onCancel;
        ColorsSpec colorsSpec = this.colors;
        TypographySpec typographySpec = this.typography;
        PaddingSpec paddingSpec = this.padding;
        BinaryFunction binaryFunction2 = this.modifier;
        ArrangementHorizontal arrangementHorizontal = this.owner;
        int $changed_ = $changed;
        ArrangementHorizontal this_$iv = arrangementHorizontal;
        Composer $composer_ = $composer;
        String title = string;
        BinaryFunction content = binaryFunction;
        PaddingSpec padding = paddingSpec;
        BinaryFunction modifier = binaryFunction2;
        String string2 = title;
        BinaryFunction binaryFunction3 = content;
        boolean bl3 = bl;
        boolean bl4 = bl2;
        ShapeSpec shapeSpec2 = shapeSpec;
        BorderSpec borderSpec2 = borderSpec;
        BinaryFunction dismissAction2 = dismissAction;
        BinaryFunction confirmAction2 = confirmAction;
        BinaryFunction cancelAction2 = cancelAction;
        ColorsSpec colorsSpec2 = colorsSpec;
        TypographySpec typographySpec2 = typographySpec;
        PaddingSpec paddingSpec2 = padding;
        Composer $composer__1 = $composer_;
        int $changed_2 = $changed_;
        // The argument order must stay exactly in line with show's parameter list; a swap of two
        // same-type arguments, such as the three actions, would still compile.
        this_$iv.show(string2, binaryFunction3, bl3, bl4, shapeSpec2, borderSpec2, dismissAction2, confirmAction2, cancelAction2, colorsSpec2, typographySpec2, paddingSpec2, modifier, $composer__1, $changed_2);
        return Unit.INSTANCE;
    }
}
