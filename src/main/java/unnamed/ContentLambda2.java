/*
 * Runs one of five composable bodies, chosen by index, each taking a Composer and a change
 * bitmask. Cases 1 and 3 lay out a spaced container whose child is a new instance of this class
 * with index 0 or 2 and the same content and slot. Cases 0 and 2 run the optional content and then
 * slot. Any other index builds a weighted box node that hosts slot.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda2 extends ArityLambda implements BinaryFunction {

    /**
     * Selects the body: 0 and 2 are the inner bodies, 1 and 3 wrap them in spacing, and every
     * other value runs the weighted box.
     */
    public final int index;
    /**
     * Optional leading composable; null skips it in cases 0 and 2 and sets the box's start padding
     * to 0 instead of 12.
     */
    public final BinaryFunction content;
    /**
     * Always invoked once a body runs, after content in cases 0 and 2 and as the box's child in
     * the default case.
     */
    public final ComposeNode slot;

    public ContentLambda2(BinaryFunction content, ComposeNode slot, int index) {
        // Arity 2 matches invoke(obj, changed).
        super(2);
        this.index = index;
        this.content = content;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ComposeNode slot = this.slot;
        BinaryFunction content = this.content;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // previous output is kept; for example, changed 6 gives 6 & 3 = 2 and skips.
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only content sits inside this group, which closes before slot runs, so slot
                    // is emitted outside it.
                    composer.startGroup(-1969500671);
                    if (content != null) {
                        content.invoke(composer, 0);
                    }
                    composer.endGroup(false);
                    slot.invoke(composer, 0);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The spacing here is fixed at 8 and 12, and composing the wrapped lambda
                    // reaches case 0.
                    ContentLayout.spaced(8.0f, 12.0f, ComposableLambdas.composableLambda(composer, -909933713, new ContentLambda2(content, slot, 0)), composer, 438);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startGroup(1914517404);
                    if (content != null) {
                        content.invoke(composer, 0);
                    }
                    composer.endGroup(false);
                    slot.invoke(composer, 0);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same as case 1, but the spacing comes from LayoutDefaults and the wrapped
                    // lambda runs case 2.
                    ContentLayout.spaced(LayoutDefaults.outerSpacing, LayoutDefaults.innerSpacing, ComposableLambdas.composableLambda(composer, -330605494, new ContentLambda2(content, slot, 2)), composer, 438);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Float.MAX_VALUE clamps the weight, but 1.0 is below it, so the element gets
                    // weight 1.0.
                    float weight = 1.0f;
                    if (1.0f > 0.0d) {
                        // weighted box, padded at the start when a leading slot is present
                        Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), content != null ? 12.0f : 0.0f, 0.0f, 0.0f, 0.0f, 10);
                        composer.startGroup(733328855);
                        // Children of the box are aligned at the top start.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.topStart, false, composer);
                        composer.startGroup(-1323940314);
                        int compositeKeyHash = composer.getCompositeKeyHash();
                        CompositionLocalMap compositionLocalMapCurrentCompositionLocals = composer.currentCompositionLocalMap();
                        UiNodeFactory.Companion.getClass();
                        ComposeApplier factory = ThemeStyles.defaultStyle;
                        ComposeNode nodeContent = MaterializerAndSp.materializerOf(modifier);
                        composer.startReusableNode();
                        // On first composition a node is created from factory; on recomposition
                        // the existing node at this position is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        VehicleTrackingUi.setComposeValue(composer, ThemeStyles.thirdStyle, measurePolicy);
                        VehicleTrackingUi.setComposeValue(composer, ThemeStyles.secondStyle, compositionLocalMapCurrentCompositionLocals);
                        ComposeSetter fourthStyle = ThemeStyles.fourthStyle;
                        // The key hash is written only when inserting or when the remembered value
                        // differs from the current hash, so an unchanged node is not updated
                        // again.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            UiSupport.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, fourthStyle);
                        }
                        // Renders nodeContent, built from the weighted, padded modifier, before
                        // slot adds its content to the box.
                        LayoutNodeSteps.renderNode(composer, nodeContent, composer, 0, 2058660585);
                        slot.invoke(composer, 0);
                        // These calls close, innermost first, what was opened from the first
                        // startGroup above; any start call added or removed needs a matching end
                        // here.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        WeightChecks.invalidWeight(1.0f);
                        unit = null;
                    }
                }
                return unit;
            }
        }
    }
}
