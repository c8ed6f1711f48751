/*
 * Captures every argument of a call to ArrangementHorizontal.show, so the call can be replayed
 * later. invoke takes a Composer and a changed int. It ignores that int and calls show again with
 * the captured values and flags derived from changedFlags.
 */
package unnamed;

import kotlin.Unit;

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
    public final int changedFlags;

    public ScreenContentLambda(ArrangementHorizontal owner, String title, BinaryFunction content, boolean visible, boolean enabled, ShapeSpec shape, BorderSpec border, BinaryFunction onDismiss, BinaryFunction onConfirm, BinaryFunction onCancel, ColorsSpec colors, TypographySpec typography, PaddingSpec padding, BinaryFunction modifier, int changedFlags) {
        // Arity 2 matches the Composer and changed-flags pair that invoke receives.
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
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Sets bit 0 on the captured flags before normalising them with updateChangedFlags; e.g.
        // captured 0x6 becomes 0x7 before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // Argument order must match show's parameter list exactly, with the composer and flags
        // last.
        this.owner.show(this.title, this.content, this.visible, this.enabled, this.shape, this.border, this.onDismiss, this.onConfirm, this.onCancel, this.colors, this.typography, this.padding, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
