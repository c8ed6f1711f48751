package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class ProviderFactory2 implements Provider {
    public final Object argument;
    public final int kind;

    public ProviderFactory2(int i, Object obj) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return ComponentRegistrars.instantiate((String) obj);
            default:
                return new com.google.firebase.installations.local.IidStore((FirebaseApp) obj);
        }
    }
}
