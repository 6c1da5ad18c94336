/*
 * Hands out whatever the SDK component's getComponent() returns; it asks on each get() call and
 * returns the result without a null check.
 */
package app.di8;

import inject.DelegateProvider;
import sdk.connection.SdkManager;

public final class RemoteConfigProvider implements DelegateProvider {
    public final SdkManager.SdkComponent source;

    public RemoteConfigProvider(SdkManager.SdkComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.getComponent();
    }
}
