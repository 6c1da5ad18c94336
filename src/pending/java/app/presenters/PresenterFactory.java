/*
 * Builds a new NutriScoreRepositoryImpl on every get() from the remote API provider and the
 * app.data2 ErrorMapper provider, passed in that order. The field names do not describe what the
 * providers supply.
 */
package app.presenters;

import app.data2.ErrorMapper;

import javax.inject.Provider;

public final class PresenterFactory implements nv0.c_2 {
    public final Provider<NutriScoreService.NutriScoreRemoteApi> pickerProvider;
    public final Provider<ErrorMapper> repositoryProvider;

    public PresenterFactory(nv0.g_2 pickerProvider, nv0.g_2 repositoryProvider) {
        this.pickerProvider = pickerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        return new NutriScoreRepositoryImpl(this.pickerProvider.get(), this.repositoryProvider.get());
    }
}
