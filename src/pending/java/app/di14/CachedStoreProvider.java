/*
 * Resolves an SdkSession from the SdkComponent that the provider supplies, and stores it in the
 * shared ConnectorHolder's connector field so later calls return that same session instead of
 * asking the component again.
 */
package app.di14;

import javax.inject.Provider;
import providers.DelegateProvider;
import providers.Factory;
import sdk.connection.SdkManager;
import sdk.connection.SdkSession;

public final class CachedStoreProvider implements Factory {
    public final ConnectorHolder owner;
    public final Provider<SdkManager.SdkComponent> provider;

    public CachedStoreProvider(ConnectorHolder owner, DelegateProvider provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The component provider is queried on every call, even when a session is already stored
        // on the holder.
        SdkManager.SdkComponent sdkComponent = provider.get();
        ConnectorHolder holder = owner;

        // Created on first use and kept on the holder afterwards.
        SdkSession sdkSession = holder.connector;
        if (sdkSession == null) {
            // When the component is null, null is stored and returned, so the next call tries
            // again.
            sdkSession = sdkComponent != null ? sdkComponent.getComponent() : null;
            holder.connector = sdkSession;
        }

        return sdkSession;
    }
}
