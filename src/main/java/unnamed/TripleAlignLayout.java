package unnamed;

import kotlin.Unit;
/**
 * Places the second placeable at the given x offset, the optional first one at x = 0 and the
 * optional third one right after the second; first and third are centred vertically in the
 * container.
 */
public final class TripleAlignLayout extends ArityLambda implements Callback {
    public final Placeable first;
    public final int firstSize;
    public final int containerSize;
    public final Placeable second;
    public final int spacing;
    public final Placeable third;
    public final int thirdSize;

    /**
     * The container is square: one size serves for both width and height when the first and third
     * placeables are centred.
     */
    public TripleAlignLayout(Placeable first, int firstSize, int containerSize, Placeable second, int spacing, Placeable third, int thirdSize) {
        super(1);
        this.first = first;
        this.firstSize = firstSize;
        this.containerSize = containerSize;
        this.second = second;
        this.spacing = spacing;
        this.third = third;
        this.thirdSize = thirdSize;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        if (first != null) {
            // Vertical centring rounds (containerSize - firstSize) / 2, so a 48 container and a 20
            // item give y = 14. A taller item gets a negative y.
            PlacementScope.place(
                    placementScope,
                    first,
                    0,
                    Math.round((containerSize - firstSize) / 2.0f * 1.0f)
            );
        }

        // The second placeable is always placed, top-aligned, and must not be null.
        PlacementScope.place(
                placementScope,
                second,
                spacing,
                0
        );

        if (third != null) {
            // The third placeable starts where the second ends, so spacing 16 and width 100 give x
            // = 116.
            PlacementScope.place(
                    placementScope,
                    third,
                    spacing + second.width,
                    Math.round((containerSize - thirdSize) / 2.0f * 1.0f)
            );
        }

        return Unit.INSTANCE;
    }
}
