/*
 * Returns one of thirty object types, chosen by an index fixed at construction, each built from
 * the value of the single wrapped provider. Every get() call asks the provider once; every case
 * except 22 passes that value to a new constructor. The provider is untyped, so each case casts
 * its value to the type that case needs. A provider that yields a different type fails with
 * ClassCastException at that cast.
 */
package app.di.switching;

import app.account.GuestDataRepository;
import account.UserRepository;
import app.account.UserUpdateApi;
import accountview.AccountViewModel2;
import authorization.AuthCache;
import autosuggest.AutoSuggestRepository;
import app.cart.facade.CartRepository;
import app.cart.usecases.CartContentsUseCase;
import app.categories.UserCartCategoriesLoader;
import app.categories2.CategoryRepository;
import checkout3.CheckoutService;
import app.featuretoggles.ToggleDisabledSource;
import featuretoggles.ToggleValueSource;
import app.di4.SortAndFilterRequestLoader;
import app.guest.GuestParamsUseCase;
import app.taldezo.TaldeZoManager;
import app.navigation12.TaldeZoProvider;
import app.module.LogSink;
import app.loyalty4.LoyaltyProfileSource;
import app.aws.maintenance.MaintenanceRepository;
import navigation7.AppNavigator;
import app.password.RequestPasswordResetUseCase;
import app.platform.StringProvider;
import points.PointsNavigationImpl;
import productlisting.SearchResultTitleFormatter;
import search.suggest.RecentSearchUseCase;
import app.feature.sms.SmsVerificationPresenter;
import snackbar.SnackbarMessageViewModel;
import app.factory.singleton.SortAndFilterCache;
import app.factory.singleton.SortAndFilterRequestSerializer;
import app.sortfilter.CategoryLoader;
import app.storage.KeyValueStorage;
import app.cart5.GetStorageDataUseCase;
import tabs.TabStore;
import timeslot.CartViewModel3;
import checkout.timeslot.SetSlotDayUseCase;
import checkout.timeslot.SlotReservationFunction;
import app.toggles.FeatureToggles;
import app.user.FetchUserInfoUseCase;
import app.user.TokenFlagSetter;
import app.user.UpdateUserLanguageUseCase;
import app.validation.rules.JallaLinRules;
import app.sms.verification.CheckVerificationTokenUseCase;
import app.sms.verification.VerificationTokenUseCase;
import app.sms.verification3.VerificationRepository;
import pelmeto.WebNavigator;
import be.dralera.feature.user.network.UserInfoApi;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SwitchingFactory implements nv0.c_2 {
    /**
     * Cases run from 0 to 28; the value is final, so one instance always produces the same type.
     */
    public final int index;
    /**
     * All cases share this provider, so it must supply whatever type the chosen index casts to.
     */
    public final Provider<?> provider;

    /**
     * The index is stored without a check; a value outside 0 to 28 is accepted here and only
     * decides the result when get() runs.
     */
    public SwitchingFactory(final Provider<?> provider, final int providerIndex) {
        this.index = providerIndex;
        this.provider = provider;
    }

    // The index selects which dependency is built from the wrapped provider.
    @Override
    public final Object get() {
        // Several indices expect the same input type: WebNavigator for 0, 11 and 14;
        // CategoryRepository for 3 and 4; StringProvider for 5, 16 and the default;
        // VerificationRepository for 9 and 10; CheckoutService for 17 and 18; FeatureToggles for
        // 20 and 21; UserUpdateApi for 25 and 27; UserRepository for 23 and 28.
        int i = index;
        final Provider<?> provider = this.provider;
        switch (i) {
            case 0:
                // For example, index 0 passes the WebNavigator to a new PlacesNavigator on each
                // call.
                return new PlacesNavigator((WebNavigator) provider.get());
            case 1:
                return new TaldeZoProvider((TaldeZoManager) provider.get());
            case 2:
                return new PointsNavigationImpl((TabStore) provider.get());
            case 3:
                return new UserCartCategoriesLoader((CategoryRepository) provider.get());
            case 4:
                return new CategoryLoader((CategoryRepository) provider.get());
            case 5:
                return new SearchResultTitleFormatter((StringProvider) provider.get());
            case 6:
                return new RecentSearchUseCase((AutoSuggestRepository) provider.get());
            case 7:
                return new SortAndFilterRequestSerializer((Gson) provider.get());
            case 8:
                return new SortAndFilterRequestLoader((SortAndFilterCache) provider.get());
            case 9:
                return new VerificationTokenUseCase((VerificationRepository) provider.get());
            case 10:
                return new CheckVerificationTokenUseCase((VerificationRepository) provider.get());
            case 11:
                return new SmsVerificationPresenter((WebNavigator) provider.get());
            case 12:
                return new SnackbarMessageViewModel((LogSink) provider.get());
            case 13:
                return new AccountViewModel2((MaintenanceRepository) provider.get());
            case 14:
                return new AppNavigator((WebNavigator) provider.get());
            case 15:
                return new CartContentsUseCase((CartRepository) provider.get());
            case 16:
                return new CartViewModel3((StringProvider) provider.get());
            case 17:
                return new SlotReservationFunction((CheckoutService) provider.get());
            case 18:
                return new SetSlotDayUseCase((CheckoutService) provider.get());
            case 19:
                return new GetStorageDataUseCase((KeyValueStorage) provider.get());
            case 20:
                return new ToggleValueSource((FeatureToggles) provider.get());
            case 21:
                return new ToggleDisabledSource((FeatureToggles) provider.get());
            case 22:
                // This case builds no object itself: the provider's value, the UserInfoApi class
                // and two strings go to a helper, whose result is cast to UserInfoApi.
                return (UserInfoApi) androidx.appcompat.view.menu.a_2.j((w11.a0_2) provider.get(), "retrofit",
                        UserInfoApi.class, "create(...)");
            case 23:
                return new FetchUserInfoUseCase((UserRepository) provider.get());
            case 24:
                return new TokenFlagSetter((AuthCache) provider.get());
            case 25:
                return new UpdateUserLanguageUseCase((UserUpdateApi) provider.get());
            case 26:
                return new GuestParamsUseCase((GuestDataRepository) provider.get());
            case 27:
                return new RequestPasswordResetUseCase((UserUpdateApi) provider.get());
            case 28:
                return new LoyaltyProfileSource((UserRepository) provider.get());
        }
        // Indices 0 to 28 have their own case. Any other value, including negatives, builds
        // JallaLinRules, so a wrong index does not throw.
        return new JallaLinRules((StringProvider) provider.get());
    }

    /**
     * Fixes the index at 28, so get() returns a LoyaltyProfileSource and the given provider must
     * yield a UserRepository.
     */
    public static SwitchingFactory create4(nv0.g_2 provider) {
        return new SwitchingFactory(provider, 28);
    }
}
