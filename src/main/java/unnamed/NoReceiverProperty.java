package unnamed;

public class NoReceiverProperty extends PropertyReferenceBase {
    public NoReceiverProperty(Class owner, String name, String signature, int arity) {
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, arity);
    }

    /**
     * Never returns: getGetter runs, then throw null raises a NullPointerException.
     */
    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }
}
