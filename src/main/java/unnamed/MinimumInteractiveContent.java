/*
 * Composable body for a selectable surface. It extends the caller's modifier with a minimum touch
 * target, surface styling and selectable click handling. It then places the content in a Box laid
 * out with that modifier. It skips when the flags and composer report that nothing changed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.jvm.internal.Intrinsics;

public final class MinimumInteractiveContent extends ArityLambda implements BinaryFunction {
    public final Modifier modifier;
    public final SurfaceShape state;
    public final long colorKey;
    public final float borderWidth;
    public final BorderSpec shapeKey;
    public final boolean enabled;
    public final InteractionHolder colors;
    public final boolean checked;
    public final NullaryFunction onClick;
    public final float elevation;
    public final ComposeNode content;

    public MinimumInteractiveContent(
            Modifier modifier,
            SurfaceShape state,
            long colorKey,
            float borderWidth,
            BorderSpec shapeKey,
            boolean enabled,
            InteractionHolder colors,
            boolean checked,
            NullaryFunction onClick,
            float elevation,
            ComposeNode content
    ) {
        // 2 is the arity of invoke: the composer and the changed flags.
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.colorKey = colorKey;
        this.borderWidth = borderWidth;
        this.shapeKey = shapeKey;
        this.enabled = enabled;
        this.colors = colors;
        this.checked = checked;
        this.onClick = onClick;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        Integer noChanges = 0;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping: flags of
        // 2 may skip, while 3 or 0 always recompose.
        if ((changedFlags & 0x3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MinimumInteractiveModifier minimumTouchTarget = MinimumInteractiveModifier.INSTANCE;
            // The minimum-size modifier is appended after the caller's modifier in the chain.
            Modifier touchTargetModifier = this.modifier.then(minimumTouchTarget);

            // Surface color is derived from colorKey and borderWidth through SurfaceSupport.
            // Elevation is converted to pixels with the density composition local before the
            // surface modifier is built.
            long surfaceColor = SurfaceSupport.tonalColor(colorKey, this.borderWidth, c);
            float elevationPx = ((DensityScope) c.consume(UiLocals.DENSITY)).toPx(elevation);
            Modifier surfaceModifier = SurfaceSupport.surfaceModifier(touchTargetModifier, state, surfaceColor, shapeKey, elevationPx);

           // Selection uses the checked flag as the selected state, a remembered ripple with
           // default arguments, and onClick as the action.
           Modifier selectableModifier = SelectionModifiers.selectable(
                    surfaceModifier,
                    enabled,
                    colors,
                    Ripples.remember(false, 0.0F, c, 0, 7),
                    checked,
                    null,
                    onClick
            );
            c.startReplaceableGroup(733328855);
            // Box measure policy anchored at top-start for the content.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.TOP_START, true, c);
            c.startReplaceableGroup(-1323940314);
            int groupKey = c.compoundKeyHash;
            ModifierLocalMap map = c.currentLocalMap();
            NodeFactory factory = ThemeStyles.defaultStyle;
            ComposeNode compose = LayoutStatics.materializerOf(selectableModifier);
            c.startReusableNode();

            // A new layout node is created on first insertion; later recompositions reuse the
            // existing one.
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            ComposeSetter composeSetter;
            composeSetter = ThemeStyles.thirdStyle;
            VehicleTrackingUi.setComposeValue(c, composeSetter, measurePolicy);
            composeSetter = ThemeStyles.secondStyle;
            VehicleTrackingUi.setComposeValue(c, composeSetter, map);
            composeSetter = ThemeStyles.fourthStyle;
            if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), groupKey)) {
                ComposeGroups.applyKeyHash(groupKey, c, groupKey, composeSetter);
            }
            ComposeGroups.startContent(c, compose, c, noChanges, 2058660585);
            // Content runs with changed flags of 0 inside the box.
            this.content.invoke(c, noChanges);
            // The four ends unwind in reverse order of opening: end(true) closes the node, and the
            // others close groups.
            c.end(false);
            c.end(true);
            c.end(false);
            c.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
