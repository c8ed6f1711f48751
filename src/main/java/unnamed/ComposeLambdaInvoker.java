/*
 * Holds the arguments of one styledContent call so the call can be replayed as a two-argument
 * composable lambda that takes the composer and ignores the incoming changed value.
 */
package unnamed;

import kotlin.Unit;
public final class ComposeLambdaInvoker extends ArityLambda implements BinaryFunction {
    public final ComposeNode content;
    public final TextStyleHolder style;
    public final long color;
    public final long maxValue;
    public final long extra;
    public final ContentSpec shape;
    public final int changedFlags;

    public ComposeLambdaInvoker(
        ComposeNode content,
        TextStyleHolder style,
        long color,
        long maxValue,
        long extra,
        ContentSpec shape,
        int changedFlags
    ) {
        // 2 matches the two arguments invoke takes.
        super(2);
        this.content = content;
        this.style = style;
        this.color = color;
        this.maxValue = maxValue;
        this.extra = extra;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Passes the stored flags, with the lowest bit forced on and then run through
        // updateChangedFlags, rather than the changed argument of invoke.
        ContentLayouts.styledContent(
            this.content,
            this.style,
            this.color,
            this.maxValue,
            this.extra,
            this.shape,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
