package app.presenters;

import app.data2.ErrorMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PresenterFactory implements Factory {
    public final Provider<NutriScoreService.NutriScoreRemoteApi> pickerProvider;
    public final Provider<ErrorMapper> repositoryProvider;

    public PresenterFactory(Provider pickerProvider, Provider repositoryProvider) {
        this.pickerProvider = pickerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Builds a new repository on each call from the API provider, then the error mapper.
        return new NutriScoreRepositoryImpl(this.pickerProvider.get(), this.repositoryProvider.get());
    }
}
