// Stand-ins: the Compose runtime, ui, foundation, material3 and maps-compose members that VehicleTrackingUi
// calls (ComposeUiNode's setters, Arrangement, AlignmentCompanion, TextKt.Text, CardKt.Card, ...), written from
// its call sites. The map is a plain node that lists what is drawn on it (MapNode, MarkerNode).
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ComposeUiNode.Constructor. */
final class UiNodeConstructor implements Function0<UiNode> {
    public UiNode invoke() { return new UiNode(); }
}

/** ComposeUiNode's setters. */
final class UiNodeSetter implements Function2<UiNode, Object, Unit> {
    private final int kind;
    UiNodeSetter(int kind) { this.kind = kind; }
    public Unit invoke(UiNode node, Object value) {
        switch (kind) {
            case 0: node.setMeasurePolicy(value instanceof LayoutMeasurePolicy ? ((LayoutMeasurePolicy) value).policy : value); break;
            case 1: node.setLocalMap(value); break;
            case 2: node.setKeyHash((Integer) value); break;
            default: node.setModifier((Modifier) value); break;
        }
        return Unit.INSTANCE;
    }
}

/** ComposeUiNode.Companion. */
final class ComposeUiNodeCompanion {
    static final UiNodeConstructor Constructor = new UiNodeConstructor();
    static final UiNodeSetter SetResolvedCompositionLocals = new UiNodeSetter(1);
    static final UiNodeSetter SetMeasurePolicy = new UiNodeSetter(0);
    static final UiNodeSetter SetCompositeKeyHash = new UiNodeSetter(2);
    static final UiNodeSetter SetModifier = new UiNodeSetter(3);
}

/** ComposeUiNode (its companion read for its side effect only). */
final class ComposeUiNode { static final Object Companion = new Object(); }

/** SkippableUpdater. */
final class SkippableUpdater {
    final Composer composer;
    SkippableUpdater(Composer composer) { this.composer = composer; }
}

/**
 * A composable lambda (ComposableLambda) or a layout's materializer: invoke(updater, composer, changed)
 * runs the content; a materializer sets its modifier on the current node.
 */
class ComposableLambda {
    final Object block;
    final Modifier modifier;
    ComposableLambda(Object block, Modifier modifier) { this.block = block; this.modifier = modifier; }

    void invoke(Object updater, Object composer, Object changed) {
        if (modifier != null) ((Composer) composer).apply(modifier, ComposeUiNodeCompanion.SetModifier);
        else call(null, (Composer) composer);
    }

    /** Runs the content, with a scope first where the lambda takes one. */
    @SuppressWarnings("unchecked")
    void call(Object scope, Composer composer) {
        if (block instanceof ComposableLambda) ((ComposableLambda) block).call(scope, composer);
        else if (block instanceof Function3) ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, 0);
        else if (block instanceof Function2) ((Function2<Object, Object, Object>) block).invoke(composer, 0);
    }
}

/** A layout's measure policy, as the node shows it. */
final class LayoutMeasurePolicy {
    final Object policy;
    LayoutMeasurePolicy(Object policy) { this.policy = policy; }
}

/** R8 outlines of the layout prologue and epilogue, and of remember. */
final class ComposeOutlines {
    static void updateKeyHash(int keyHash, Composer composer, int value, UiNodeSetter setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    static void beginContent(Composer composer, ComposableLambda content, Composer composer2, Object changed, int key) {
        content.invoke(new SkippableUpdater(composer), composer2, changed);
        composer.startReplaceGroup(key);
    }

    static Object endGroupAndRemembered(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}

/** Arrangement.Horizontal / Vertical. */
class ArrangementHorizontalOrVertical {
    final String name;
    final float spacing;
    ArrangementHorizontalOrVertical(String name, float spacing) { this.name = name; this.spacing = spacing; }
}

/** Arrangement.spacedBy(dp). */
final class SpacedAligned extends ArrangementHorizontalOrVertical {
    SpacedAligned(float spacing) { super("spacedBy", spacing); }
}

/** Arrangement (Start, Top) and a small dot icon. */
final class Arrangement {
    static final ArrangementHorizontalOrVertical Start = new ArrangementHorizontalOrVertical("Start", 0f);
    static final ArrangementHorizontalOrVertical Top = new ArrangementHorizontalOrVertical("Top", 0f);
    static Object dotIcon() { return "•"; }
}

/** Alignment. */
class NamedAlignment {
    final String name;
    NamedAlignment(String name) { this.name = name; }
}

final class NamedVerticalAlignment extends NamedAlignment { NamedVerticalAlignment(String name) { super(name); } }

final class NamedBoxAlignment extends NamedAlignment { NamedBoxAlignment(String name) { super(name); } }

/** Alignment.Companion. */
final class AlignmentCompanion {
    static final NamedBoxAlignment TopStart = new NamedBoxAlignment("TopStart");
    static final NamedBoxAlignment TopCenter = new NamedBoxAlignment("TopCenter");
    static final NamedBoxAlignment TopEnd = new NamedBoxAlignment("TopEnd");
    static final NamedBoxAlignment Center = new NamedBoxAlignment("Center");
    static final NamedBoxAlignment BottomCenter = new NamedBoxAlignment("BottomCenter");
    static final NamedVerticalAlignment Top = new NamedVerticalAlignment("Top");
    static final NamedVerticalAlignment CenterVertically = new NamedVerticalAlignment("CenterVertically");
    static final NamedAlignment Start = new NamedAlignment("Start");
}

/** Row's measure policy. */
final class RowKt {
    static LayoutMeasurePolicy rowMeasurePolicy(ArrangementHorizontalOrVertical arrangement, NamedAlignment alignment, Composer composer) { return new LayoutMeasurePolicy(new LinearPolicy(false, arrangement, alignment)); }
}

/** Column's measure policy. */
final class ColumnKt {
    static LayoutMeasurePolicy columnMeasurePolicy(ArrangementHorizontalOrVertical arrangement, NamedAlignment alignment, Composer composer) { return new LayoutMeasurePolicy(new LinearPolicy(true, arrangement, alignment)); }
}

/** Box: Box(modifier) an empty box, rememberBoxMeasurePolicy its measure policy. */
final class BoxLayout {
    static void Box(Modifier modifier, Composer composer, int changed) {
        UiNode box = new UiNode();
        box.setModifier(modifier);
        composer.emit(box);
    }

    static LayoutMeasurePolicy rememberBoxMeasurePolicy(NamedAlignment alignment, boolean propagateMinConstraints, Composer composer) {
        return new LayoutMeasurePolicy(new BoxPolicy(alignment, propagateMinConstraints));
    }
}

/** RoundedCornerShape: a shape by its corner radius (dp). */
class RoundedCornerShape {
    final float corner;
    RoundedCornerShape(float corner) { this.corner = corner; }
}

/** RectangleShape's type: no corner. */
final class RectangleShape extends RoundedCornerShape { RectangleShape() { super(0f); } }

/** RoundedCornerShape(dp). */
final class RoundedCornerShapeKt {
    static RoundedCornerShape RoundedCornerShape(float corner) { return new RoundedCornerShape(corner); }
}

/** Modifier.clip. */
final class ClipKt {
    static Modifier clip(Modifier modifier, RoundedCornerShape shape) { return modifier.then(new ClipElement(shape)); }
}

/** RectangleShape. */
final class RectangleShapeKt {
    static final RectangleShape RectangleShape = new RectangleShape();
}

/** LaunchedEffect with one key and with two keys. */
final class EffectsKt {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void LaunchedEffect(Composer composer, Object block, Object key) {
        StatesKt.launchedEffect(composer, new Object[]{key}, (Function2) block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void LaunchedEffect(Object key1, Object key2, Object block, Composer composer) {
        StatesKt.launchedEffect(composer, new Object[]{key1, key2}, (Function2) block);
    }

}

/** maps-compose's GoogleMap composable. */
final class GoogleMapKt {
    /** GoogleMap(modifier, cameraPositionState, ..., properties, uiSettings, ..., onMapClick, ..., content). */
    static void GoogleMap(Modifier modifier, CameraPositionState camera, Object contentDescription, MapProperties properties, MapUiSettings uiSettings, Object locationSource,
            Object onMapClick, Object onMapLongClick, ComposableLambda content, Composer c, int changed) {
        // Here contentDescription, uiSettings, locationSource and onMapLongClick are ignored,
        // though maps-compose's GoogleMap applies each of them.
        c.startReusableNode();
        c.createNode(() -> new MapNode(camera, properties, onMapClick));
        c.getApplier().setModifier(modifier);
        c.startReplaceGroup(-1018670300);
        content.call(null, c);
        c.endGroup(false);
        c.endNode();
    }
}

/** The text composable (material3 Text, R8-trimmed to 13 arguments). */
final class TextKt {
    static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight weight, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // Unlike material3 Text, which applies them, this stub drops letter spacing, decoration,
        // line height, overflow, soft wrap, min lines and style, keeps the weight only as bold at
        // 600 or more, and takes a maxLines of zero or less as unlimited where Text rejects it.
        TextNode node = new TextNode(text, color, fontSize, weight != null && weight.getWeight() >= 600, maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        if (modifier != null) node.setModifier(modifier);
        composer.emit(node);
    }
}

/** Colors (packed): Black, DarkGray, Gray, White; copy(alpha, color) copies a color with an alpha. */
final class Colors {
    static final long Black = ColorMath.fromArgb(0xFF000000L);
    static final long DarkGray = ColorMath.fromArgb(0xFF444444L);
    static final long Gray = ColorMath.fromArgb(0xFF888888L);
    static final long White = ColorMath.fromArgb(0xFFFFFFFFL);

    static long copy(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ColorMath.fromArgb((a << 24) | (argb & 0xFFFFFFL));
    }
}

/** HorizontalDivider. */
final class DividerKt {
    static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        UiNode line = new UiNode();
        // The given modifier is dropped here, while material3's HorizontalDivider applies it
        // before filling the width.
        line.setModifier(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth.then(new SizeElement(Float.NaN, thickness > 0f ? thickness : 1f, false))
                .then(new BackgroundElement(color, null, null)));
        composer.emit(line);
    }
}

/** A layout's modifier materializer. */
final class LayoutKt {
    static ComposableLambda materializerOf(Modifier modifier) { return new ComposableLambda(null, modifier); }
}

/** Spacer. */
final class SpacerKt {
    static void Spacer(Composer composer, Modifier modifier) {
        UiNode spacer = new UiNode();
        spacer.setModifier(modifier);
        composer.emit(spacer);
    }

}

/** rememberSaveable. */
final class RememberSaveableKt {
    /**
     * Unlike Compose's rememberSaveable, this stub ignores inputs, saver and key and only
     * remembers in the composer, so the value is never saved for restoring after recreation nor
     * reset when the inputs change.
     */
    static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0<?> init, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == ComposeDefaults.EMPTY) {
            held = init.invoke();
            composer.updateRememberedValue(held);
        }
        return held;
    }
}

/** Icon(imageVector | painter, contentDescription, modifier, tint). */
final class IconKt {
    static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Object picture = icon;
        ImageNode node;
        if (icon instanceof String) {
            TextNode text = new TextNode((String) icon, tint, 0L, false, 1);
            if (modifier != null) text.setModifier(modifier);
            composer.emit(text);
            return;
        }
        node = new ImageNode(picture, contentDescription, tint);
        if (modifier != null) node.setModifier(modifier);
        composer.emit(node);
    }
}

/** The phone icon (Icons.Filled.Phone). */
final class PhoneKt {
    static Object getPhone() { return "☎"; }
}

/** mutableStateOf and collectAsState. */
final class SnapshotStateKt {
    /**
     * The policy is ignored here, while Compose uses it to decide whether a new value counts as a
     * change.
     */
    static ComposeMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) { return new ComposeMutableState(new SnapshotState(value)); }

    static ComposeMutableState collectAsState(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return new ComposeMutableState(StatesKt.collectAsState(flow, composer));
    }
}

/** SnapshotMutationPolicy. */
final class SnapshotMutationPolicy { static final SnapshotMutationPolicy structural = new SnapshotMutationPolicy(); }

/** State. */
interface ComposeState extends StateHolder { }

/** MutableState, over the stand-in's state. */
final class ComposeMutableState implements ComposeState, MutableStateHolder {
    private final androidx.compose.runtime.MutableState<Object> state;

    @SuppressWarnings("unchecked")
    ComposeMutableState(androidx.compose.runtime.MutableState<?> state) { this.state = (androidx.compose.runtime.MutableState<Object>) state; }

    public Object getValue() { return state.getValue(); }

    public void setValue(Object value) { state.setValue(value); }
}

/** rememberComposableLambda. */
final class ComposableLambdaKt {
    static ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) { return new ComposableLambda(block, null); }

}

/** AlertDialog. */
final class AlertDialogKt {
    /**
     * Unlike material3's AlertDialog, which opens a dialog window and calls onDismissRequest on
     * dismissal, this stub emits the dialog inline and ignores dismissal, modifier, shape, colors,
     * elevation and properties.
     */
    static void AlertDialog(Object onDismissRequest, ComposableLambda confirmButton, Modifier modifier, ComposableLambda dismissButton, ComposableLambda icon, ComposableLambda title, ComposableLambda text, Object shape,
            long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties, Composer c,
            int changed, int changed1) {
        c.startReusableNode();
        c.createNode(() -> {
            UiNode dialog = new UiNode();
            dialog.setMeasurePolicy(new LinearPolicy(true, null, null));
            dialog.setModifier(new BackgroundElement(Colors.White, null, null).then(new PaddingElement(16f, 16f, 16f, 16f)));
            return dialog;
        });
        for (ComposableLambda slot : new ComposableLambda[]{icon, title, text}) if (slot != null) slot.call(null, c);
        c.startReusableNode();
        c.createNode(() -> {
            UiNode buttons = new UiNode();
            buttons.setMeasurePolicy(new LinearPolicy(false, null, null));
            return buttons;
        });
        if (dismissButton != null) dismissButton.call(null, c);
        if (confirmButton != null) confirmButton.call(null, c);
        c.endNode();
        c.endNode();
    }

}

/** CardDefaults.cardColors and cardElevation. */
final class CardDefaults {
    /**
     * Returns the container color itself, where material3's cardColors gives a CardColors holder,
     * which is why Card below reads the colors argument as a Long.
     */
    static long cardColors(long containerColor, Composer composer, int changed) { return containerColor; }

    static float cardElevation(float elevation, Composer composer, int changed) { return elevation; }
}

/** The screen's composable singletons: the navigate icon, the call text and icon, the dialog's icon and title. */
final class ComposableSingletons {
    static final ComposableLambda navigateIcon = new ComposableLambda((Function2<Composer, Integer, Unit>) (c, changed) -> { PlainText.emit(c, "➤", 0L); return Unit.INSTANCE; }, null);
    static final ComposableLambda callText = new ComposableLambda((Function2<Composer, Integer, Unit>) (c, changed) -> { PlainText.emit(c, "Call", 0L); return Unit.INSTANCE; }, null);
    static final ComposableLambda callIcon = new ComposableLambda((Function2<Composer, Integer, Unit>) (c, changed) -> { PlainText.emit(c, "☎", 0L); return Unit.INSTANCE; }, null);
    static final ComposableLambda dialogIcon = new ComposableLambda((Function2<Composer, Integer, Unit>) (c, changed) -> { PlainText.emit(c, "⚠", 0L); return Unit.INSTANCE; }, null);
    static final ComposableLambda dialogTitle = new ComposableLambda((Function2<Composer, Integer, Unit>) (c, changed) -> { PlainText.emit(c, "Send command", 0L); return Unit.INSTANCE; }, null);
}

/** Card. */
final class CardKt {
    static void Card(Modifier modifier, Object shape, Object colors, Object elevation, ComposableLambda content, Composer c, int changed, int defaults) {
        long color = colors instanceof Long ? (Long) colors : Colors.White;
        c.startReusableNode();
        c.createNode(() -> {
            UiNode card = new UiNode();
            card.setMeasurePolicy(new LinearPolicy(true, null, null));
            card.setModifier(modifier.then(new BackgroundElement(color, null, shape)));
            return card;
        });
        content.call(ColumnScopeImpl.INSTANCE, c);
        c.endNode();
    }
}

/** A plain text leaf. */
final class PlainText {
    static void emit(Composer composer, String text, long color) { composer.emit(new TextNode(text, color, 0L, false, Integer.MAX_VALUE)); }
}

/** ExtendedFloatingActionButton(text, icon, onClick, ...). */
final class FloatingActionButtonKt {
    @SuppressWarnings("unchecked")
    static void ExtendedFloatingActionButton(ComposableLambda text, ComposableLambda icon, Object onClick, Modifier modifier, boolean expanded, Object shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Composer c, int changed, int defaults) {
        // The modifier, expanded, contentColor and elevation are ignored here, though material3's
        // ExtendedFloatingActionButton applies each of them.
        c.startReusableNode();
        c.createNode(() -> {
            ButtonNode button = new ButtonNode(() -> { ((Function0<Object>) onClick).invoke(); return Unit.INSTANCE; }, true);
            button.setMeasurePolicy(new LinearPolicy(false, null, null));
            if (containerColor != 0L) button.setModifier(new BackgroundElement(containerColor, null, shape));
            return button;
        });
        icon.call(null, c);
        text.call(null, c);
        c.endNode();
    }
}

/** CircularProgressIndicator. */
final class ProgressIndicatorKt {
    static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed,
            int defaults) {
        // Color, stroke width, track color and stroke cap are ignored, so the indicator shows none
        // of the styling material3 applies.
        ProgressNode node = new ProgressNode();
        node.setModifier(modifier);
        composer.emit(node);
    }
}

/** The ViewTree owner lookup's lambdas: the parent view and the owner tag. */
final class ViewTreeOwnerLookups {
    static final Function1<Object, Object> parentView = view -> ((View) view).getParent() instanceof View ? ((View) view).getParent() : null;
    static final Function1<Object, Object> ownerTag = view -> ((View) view).getTag();
}

/**
 * Composer.defaultsInvalid as the vehicle map screen reads it: false, so the view model that its caller
 * passes with bit 0 of changed is used.
 */
final class MapScreenDefaults {
    /**
     * Always false, whereas Compose's Composer can report true, and then the caller recomputes its
     * default arguments.
     */
    static boolean invalid(Composer composer) { return false; }
}

/** datastore's State (sequence = version) and its Data state. */
class SequencedState {
    int sequence;
}

final class FinalState extends SequencedState { }

/** datastore-preferences' MutablePreferences: emit = set. */
final class MessageSink {
    final java.util.Map<Object, Object> values = new java.util.HashMap<>();
    void emit(Object key, Object value) { values.put(key, value); }
}

/** A preferences key. */
final class MessageKeys {
    static final Object stringKey = "message";
}
