/*
 * Composable body that draws a surface-styled, clickable box around caller-supplied content,
 * called with a composer and changed flags. It chains the stored modifier with the
 * minimum-interactive modifier, then a surface modifier built from the colors, the
 * elevation-resolved container color, the shape and the touch size in pixels, then a clickable
 * modifier carrying border, enabled and onClick. That modifier is materialized onto a box layout
 * node, and content is invoked inside it.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.jvm.internal.Intrinsics;

public final class IconButtonContent extends ArityLambda implements BinaryFunction {
    public final androidx.compose.ui.Modifier modifier;
    public final ButtonColors colors;
    public final long containerColor;
    public final float elevation;
    public final Shape shape;
    public final BorderStroke border;
    public final boolean enabled;
    public final NullaryFunction onClick;
    public final float minTouchSize;
    public final ComposeNode content;

    public IconButtonContent(
            androidx.compose.ui.Modifier modifier,
            ButtonColors colors,
            long containerColor,
            float elevation,
            Shape shape,
            BorderStroke border,
            boolean enabled,
            NullaryFunction onClick,
            float minTouchSize,
            ComposeNode content
    ) {
        // Arity 2 matches invoke, which takes the composer and the changed flags.
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.onClick = onClick;
        this.minTouchSize = minTouchSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) changed).intValue();

        // Skips only when the low two bits of the flags equal 2 (for example 6 & 3 = 2) and the
        // composer allows skipping; in every other case the box is composed again.
        if ((changedFlags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonDefaults buttonDefaults = ButtonDefaultsKt.defaults;
            var paddingModifier = modifier;
            var interactiveModifier = paddingModifier.then(MinimumInteractiveModifier.INSTANCE);
            // Container color is resolved together with elevation through the composer before it
            // is handed to the surface modifier.
            long resolvedColor = SurfaceKt.resolveColor(containerColor, elevation, composer);
            Object density = composer.consume(DensityKey.key);
            var surfaceModifier = SurfaceKt.applyMinTouch(
                    interactiveModifier,
                    colors,
                    resolvedColor,
                    shape,
                    ((DensityScope) density).toPx(minTouchSize)
            );
            var clickableModifier = androidx.compose.foundation.ClickableKt.clickable(
                    surfaceModifier,
                    border,
                    InteractionSourceFactory.rememberInteractionSource(false, 0.0f, composer, 0, 7),
                    enabled,
                    null,
                    onClick,
                    24
            );
            // Inline box layout holding the content
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, true, composer);
            composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();

            ComposeNodeScope.Constructor.getClass();
            ComposeApplier factory = ThemeStyles.defaultStyle;
            ComposeNode materialized = MaterializerAndSp.materializerOf(clickableModifier);

            composer.startReusableNode();
            // A new layout node is created from factory only while inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            VehicleTrackingUi.setComposeValue(composer, ThemeStyles.measurePolicySetter, measurePolicy);
            VehicleTrackingUi.setComposeValue(composer, ThemeStyles.localMapSetter, localMap);
            ComposeSetter setter = ThemeStyles.keyHashSetter;
            // The key hash is written on first insertion or when it differs from the remembered
            // value, so an unchanged hash triggers no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                UiSupport.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
            }

            LayoutNodeSteps.renderNode(composer, materialized, composer, 0, 2058660585);
            // Content runs with 0 changed flags after the node's modifier is rendered, so it
            // composes as the box's child.
            content.invoke(composer, 0);
            // These endGroup calls close, innermost first, the groups and the node opened above;
            // their count and order must match the starts or the composer's group structure
            // breaks.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        }

        return kotlin.Unit.INSTANCE;
    }
}
