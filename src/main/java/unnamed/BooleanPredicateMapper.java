/*
 * Wraps a one-argument predicate over two focus nodes, a limit and a filter. invoke runs one of
 * two searches, chosen by mode. When the search finds nothing and the PredicateInput argument
 * reports hasValue, it returns null; otherwise it returns the boxed search result.
 */
package unnamed;

public final class BooleanPredicateMapper extends ArityLambda implements Callback {
    public final FocusTargetNodeBase source;
    public final FocusTargetNodeBase other;
    public final int limit;
    public final FilterSpec filter;
    public final int mode;

    public BooleanPredicateMapper(FocusTargetNodeBase focusTargetNodeBase, FocusTargetNodeBase focusTargetNodeBase2, int n, FilterSpec filterSpec, int n2) {
        // Arity 1 matches the single PredicateInput argument that invoke takes.
        super(0x1);
        this.mode = n2;
        this.source = focusTargetNodeBase;
        this.other = focusTargetNodeBase2;
        this.limit = n;
        this.filter = filterSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 checks with MapIconCache.matches; any other mode uses StatusIconAndFocusSearch.searchChildren.
        switch (this.mode) {
            default: {
                PredicateInput it = (PredicateInput)obj;
                boolean found = StatusIconAndFocusSearch.searchChildren(this.source, this.other, this.limit, this.filter);
                // Example: found false and hasValue true gives null; found false and hasValue
                // false gives FALSE; found true always gives TRUE.
                return (!found && it.hasValue()) ? null : Boolean.valueOf(found);
            }
            case 0: 
        }
        PredicateInput it = (PredicateInput)obj;
        boolean found = MapIconCache.matches(this.source, this.other, this.limit, this.filter);
        return (!found && it.hasValue()) ? null : Boolean.valueOf(found);
    }
}
