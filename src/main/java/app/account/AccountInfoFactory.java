/*
 * Wraps the UserInfoApi from its provider in a new UserInfoRemoteSource each time get() is called.
 */
package app.account;

import be.dralera.feature.user.network.UserInfoApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountInfoFactory implements Factory {

    public final Provider<UserInfoApi> apiProvider;

    public AccountInfoFactory(Provider apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        UserInfoApi api = this.apiProvider.get();
        return new UserInfoRemoteSource(api);
    }
}
