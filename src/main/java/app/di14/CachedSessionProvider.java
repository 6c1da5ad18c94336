/*
 * Resolves an SdkManager from the SdkComponent that the provider supplies, and stores it in the
 * shared ConnectorHolder's callback field so later calls return the stored manager.
 */
package app.di14;

import javax.inject.Provider;
import dagger.internal.Factory;
import sdk.connection.SdkManager;

public final class CachedSessionProvider implements Factory {
    public final ConnectorHolder owner;
    public final Provider<SdkManager.SdkComponent> provider;

    public CachedSessionProvider(ConnectorHolder owner, Provider provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The component provider is queried on every call, even when a manager is already stored.
        SdkManager.SdkComponent sdkComponent = provider.get();
        ConnectorHolder holder = owner;

        // Created on first use and kept on the holder afterwards.
        SdkManager sdkManager = holder.callback;
        if (sdkManager == null) {
            // A null component stores null, so the next call tries again.
            sdkManager = sdkComponent != null ? sdkComponent.getSdkManager() : null;
            holder.callback = sdkManager;
        }

        return sdkManager;
    }
}
