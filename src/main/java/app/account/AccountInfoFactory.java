package app.account;

import be.dralera.feature.user.network.UserInfoApi;

import javax.inject.Provider;

public final class AccountInfoFactory implements nv0.c_2 {

    public final Provider<UserInfoApi> apiProvider;

    public AccountInfoFactory(nv0.g_2 apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final Object get() {
        UserInfoApi api = this.apiProvider.get();
        return new UserInfoRemoteSource(api);
    }
}
