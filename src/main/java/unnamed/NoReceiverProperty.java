/*
 * Property reference with a caller-given arity and no bound receiver; get calls getGetter and then
 * throws.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class NoReceiverProperty extends PropertyReference1 {
    public NoReceiverProperty(Class owner, String name, String signature, int arity) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, arity);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }
}
