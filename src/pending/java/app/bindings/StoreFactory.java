/*
 * Builds a new FastDeliveryEligibilityUseCase on every get() by pulling one value from each of the
 * five providers stored at construction. The field names do not match what the providers supply;
 * for example, builderProvider yields the cart data source and storeProvider yields the delivery
 * repositories.
 */
package app.bindings;

import app.callables.SessionRepository;
import app.callables.SessionStorage;
import app.callables2.ConfigurationRepository;
import app.delivery2.DeliveryRepositories;

import cart.repository.CartRepository;

import javax.inject.Provider;

public final class StoreFactory implements nv0.c_2 {
    public final Provider<CartRepository.CartDataSource> builderProvider;
    public final Provider<ConfigurationRepository> clientProvider;
    public final Provider<SessionStorage> profileProvider;
    public final Provider<SessionRepository> settingsProvider;
    public final Provider<DeliveryRepositories> storeProvider;

    public StoreFactory(nv0.g_2 builderProvider, nv0.g_2 settingsProvider, nv0.g_2 profileProvider, nv0.g_2 clientProvider, nv0.g_2 storeProvider) {
        this.builderProvider = builderProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.clientProvider = clientProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in constructor-parameter order, which is also the order the use
        // case's arguments take.
        return new FastDeliveryEligibilityUseCase(this.builderProvider.get(), this.settingsProvider.get(), this.profileProvider.get(), this.clientProvider.get(), this.storeProvider.get());
    }
}
