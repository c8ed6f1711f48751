/*
 * Builds four shared text-direction heuristic constants once, at class load; the boolean is false
 * for the LTR pair and true for the RTL pair.
 */
package unnamed;

public abstract class TextDirectionHeuristicsCompat {
    public static final TextDirectionHeuristicInternal LTR;
    public static final TextDirectionHeuristicInternal RTL;
    public static final TextDirectionHeuristicInternal FIRSTSTRONG_LTR;
    public static final TextDirectionHeuristicInternal FIRSTSTRONG_RTL;

    static {
        LTR = new TextDirectionHeuristicInternal(null, false);
        RTL = new TextDirectionHeuristicInternal(null, true);
        // The two first-strong variants share this ArrangementHorizontal.standard instance; plain
        // LTR and RTL pass null instead.
        ArrangementHorizontal standard = ArrangementHorizontal.standard;
        FIRSTSTRONG_LTR = new TextDirectionHeuristicInternal(standard, false);
        FIRSTSTRONG_RTL = new TextDirectionHeuristicInternal(standard, true);
    }
}
