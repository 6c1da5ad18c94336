/*
 * Serves many single-dependency bindings from one class: an integer fixed at construction selects
 * which object get() builds, and the one provider supplies that object's only dependency. Each
 * get() call reads the provider once, casts the result to the type the selected case needs and
 * returns the built object. Case 3 differs: it asks a Retrofit instance to generate an API
 * implementation instead of calling a constructor. Whoever constructs the factory must pair the
 * index with a matching provider, because the casts are the only type check.
 */
package app.cart.navigation;

import search.suggest.SaveRecentSearchItemUseCase;

import app.user.GetUserInfoObservableUseCase;
import app.user.GetUserInfoSingleUseCase;
import app.user.UserInfoLocalFetch;
import app.user.UserInfoUpdateCheckUseCase;

import be.dralera.feature.sms.verification.network.SmsAndEmailVerificationApi;

import app.storage.KeyValueStorage;

import account.UserRepository;
import app.account.UserUpdateApi;
import app.account.GuestDataRepository;

import accountdetails.AccountDetailsInteractor;

import app.di4.SortAndFilterRequestStream;

import checkoutdata.CheckoutProvider;

import injection.Factory;

import javax.inject.Provider;

import refdata.RefDataSource;

import checkout.timeslot.UpdateSlotAvailabilityUseCase;

import app.sms.verification3.VerificationRepository;

import app.sms.verification.VerificationCodeUseCase;
import app.sms.verification.VerificationStatusUseCase;
import app.sms.verification.VerifyPhoneNumberUseCase;

import app.cart.facade.CartRepository;
import app.cart.usecases.UpdateDraneLioStatusUseCase;
import app.cart5.SaveStorageValueUseCase;

import checkout3.CheckoutService;

import app.toggles.FeatureToggles;
import app.featuretoggles.ToggleCombinedFlowSource;
import app.featuretoggles.ToggleLookupSource;

import app.di15.CacheStoreProvider;

import userdata.ManageAddressRequestMapper;

import app.guest.GuestSessionUseCase;

import app.password.ValidateResetTokenUseCase;

import synomex.interactor.GetRecipeDetailUseCase;

import app.recipes.ingredients.AnalyticsDetailRecipeInteractor;

import recipe.LegalPageDependencies;

import app.analytics.mapper.AnalyticsProductMapper;
import app.analytics.mapper.ProductMapperConsumer;

import synomex.GetIsTransitionFlowFinishedUseCase;

import autosuggest.AutoSuggestRepository;

import tabs.TabStore;

import retrofit2.Retrofit;

public final class ModuleSwitchFactory implements Factory {
    /**
     * Raw type because the dependency type differs per case; each branch casts the value to what
     * it needs, and a mismatched provider fails with ClassCastException at get().
     */
    public final Provider provider;
    /**
     * Fixed at construction; the values 0 to 21 select named cases, and any other value, including
     * negatives or 22, falls through to the default branch.
     */
    public final int caseIndex;

    public ModuleSwitchFactory(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Example: caseIndex 5 reads the provider, casts to VerificationRepository and returns a
        // new VerificationStatusUseCase; the same provider type also serves cases 4 and 6.
        switch(this.caseIndex) {
            case 0:
                return new CartNavigatorImpl((TabStore)this.provider.get());
            case 1:
                return new SaveRecentSearchItemUseCase((AutoSuggestRepository)this.provider.get());
            case 2:
                return new SortAndFilterRequestStream((CheckoutProvider)this.provider.get());
            case 3:
                // No constructor is called here: the Retrofit instance from the provider generates
                // the SmsAndEmailVerificationApi implementation through create.
                return ((Retrofit)this.provider.get()).create(SmsAndEmailVerificationApi.class);
            case 4:
                return new VerificationCodeUseCase((VerificationRepository)this.provider.get());
            case 5:
                return new VerificationStatusUseCase((VerificationRepository)this.provider.get());
            case 6:
                return new VerifyPhoneNumberUseCase((VerificationRepository)this.provider.get());
            case 7:
                return new UpdateDraneLioStatusUseCase((CartRepository)this.provider.get());
            case 8:
                return new UpdateSlotAvailabilityUseCase((CheckoutService)this.provider.get());
            case 9:
                return new SaveStorageValueUseCase((KeyValueStorage)this.provider.get());
            case 10:
                return new ToggleCombinedFlowSource((FeatureToggles)this.provider.get());
            case 11:
                return new ToggleLookupSource((FeatureToggles)this.provider.get());
            case 12:
                return new AccountDetailsInteractor((RefDataSource)this.provider.get());
            case 13:
                return new CacheStoreProvider((ManageAddressRequestMapper)this.provider.get());
            case 14:
                // Cases 14 to 17 share a UserRepository dependency, so one provider type backs
                // four different user-info objects, chosen only by the index.
                return new UserInfoUpdateCheckUseCase((UserRepository)this.provider.get());
            case 15:
                return new GetUserInfoSingleUseCase((UserRepository)this.provider.get());
            case 16:
                return new UserInfoLocalFetch((UserRepository)this.provider.get());
            case 17:
                return new GetUserInfoObservableUseCase((UserRepository)this.provider.get());
            case 18:
                return new GuestSessionUseCase((GuestDataRepository)this.provider.get());
            case 19:
                return new ValidateResetTokenUseCase((UserUpdateApi)this.provider.get());
            case 20:
                return new AnalyticsDetailRecipeInteractor((GetRecipeDetailUseCase)this.provider.get());
            case 21:
                return new LegalPageDependencies((GetIsTransitionFlowFinishedUseCase)this.provider.get());
            // Catch-all: every index outside 0 to 21 builds a ProductMapperConsumer, so an
            // unexpected index yields this object rather than an error, as long as the provider
            // returns an AnalyticsProductMapper.
            default:
                return new ProductMapperConsumer((AnalyticsProductMapper)this.provider.get());
        }
    }
}
