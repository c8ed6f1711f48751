/*
 * Lazy provider with two behaviours chosen by kind. Kind 0 instantiates the component registrar
 * named by the argument string. Any other kind builds an IidStore for the FirebaseApp passed as
 * the argument.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderFactory2 implements Provider {
    public final Object argument;
    public final int kind;

    public ProviderFactory2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                return ComponentRegistrars.instantiate((String) argument);
            default:
                return new com.google.firebase.installations.local.IidStore((FirebaseApp) argument);
        }
    }
}
