/*
 * One Dagger factory class that serves many bindings. The switchId given at construction selects
 * which object get builds, and the single delegate provider supplies that object's only
 * dependency. Each get asks the delegate again and constructs a new object, so nothing is cached
 * here. The caller must pair each id with a provider of the matching type, because get casts the
 * delegate's value. A mismatch fails with ClassCastException when get runs, not at construction;
 * create3 shows the pairing for id 14.
 */
package app.di4;

import android.content.res.Resources;

import be.dralera.feature.user.network.UserApi;

import app.account.UserRepository;
import app.analytics.mapper.AnalyticsProductMapper;
import app.analytics.mapper.ProductMapperHolder;
import app.callables2.ConfigurationRepository;
import app.cart.facade.CartRepository;
import app.cart5.AddressUidUseCase;
import app.di.instances.PromotionParamToEntityListMapper;
import app.di.instances.PromotionParamToEntityMapper;
import app.featuretoggles.ToggleCombinedFlowMapper;
import app.featuretoggles.IbizaActiveUseCase;
import app.navigation5.Navigator;
import app.password.PasswordValidationMessages;
import app.platform.StringProvider;
import app.recipes.filter.ShowResultsStringProvider;
import app.recipes.navigation.RecipesNavigator;
import app.sms.validation.SmsVerificationRules;
import app.sms.verification.BlockedTimeMessageFormatter;
import app.sms.verification.ConfirmPhoneNumberUseCase;
import app.sms.verification.MobileNumberVerificationUseCase;
import app.sms.verification.SubmitVerificationUseCase;
import app.sms.verification.VerificationResponseUseCase;
import app.sms.verification.VerifyEmailUseCase;
import app.sms.verification3.VerificationRepository;
import app.toggles.FeatureToggles;
import app.user.GetUserInfoCompletableUseCase;
import app.user.GetVerificationStatusUseCase;
import app.user.MobileNumberConfirmationUseCase;
import app.user.TokenFlagClearer;
import app.smsverification.SmsVerificationCodeValidator;
import recipes.search2.LoadNextPageRecipesUseCase;
import authorization.AuthCache;
import checkout.timeslot.SlotBannerUseCase;
import checkout3.CheckoutService;
import datetime.DateParser;
import synomex.interactor.RecipesSearchUseCase;
import retrofit2.Retrofit;
import resources.ResourcesBooleanReader;
import tabs.TabStore;
import timeslot.CheckoutFetchFunction;
import userdata.FullUserDataMapper;
import pelmeto.WebNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

    /**
     * Its get is called once per call to this factory's get, so any reuse of the dependency comes
     * from this provider, not from this class.
     */
    public final Provider delegate;
    /**
     * Ids 0 to 26 each pick a case; any other value, such as 27 or -1, reaches the default branch.
     */
    public final int switchId;

    /**
     * Nothing here checks that switchId and the delegate's type agree; a wrong pair is only found
     * when get casts the value.
     */
    public ProviderFactory(Provider delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    /**
     * Id 14 builds a IbizaActiveUseCase, so the given provider has to yield FeatureToggles.
     */
    public static ProviderFactory create3(Provider provider) {
        return new ProviderFactory(provider, 14);
    }

    @Override
    public final Object get() {
        int id = switchId;
        Provider provider = delegate;
        // Each case reads the delegate once, casts it to the one type its constructor needs, and
        // returns a new object. For example, id 9 expects Resources and returns a
        // ResourcesBooleanReader.
        switch (id) {
            case 0:
                StringProvider strings0 = (StringProvider) provider.get();
                return new SearchResultStringMapper(strings0);
            case 1:
                SmsVerificationRules rules1 = (SmsVerificationRules) provider.get();
                return new SmsVerificationCodeValidator(rules1);
            case 2:
                ConfigurationRepository repo2 = (ConfigurationRepository) provider.get();
                return new MobileNumberVerificationUseCase(repo2);
            case 3:
                VerificationRepository repo3 = (VerificationRepository) provider.get();
                return new ConfirmPhoneNumberUseCase(repo3);
            case 4:
                // Ids 0, 4, 11, 20, 21 and 22 all take a StringProvider, so swapping one of these
                // ids for another still passes every cast but builds a different object.
                StringProvider strings4 = (StringProvider) provider.get();
                return new BlockedTimeMessageFormatter(strings4);
            case 5:
                // Ids 3, 5, 6 and 7 share VerificationRepository as their dependency, so only the
                // id decides which use case comes back.
                VerificationRepository repo5 = (VerificationRepository) provider.get();
                return new VerificationResponseUseCase(repo5);
            case 6:
                VerificationRepository repo6 = (VerificationRepository) provider.get();
                return new SubmitVerificationUseCase(repo6);
            case 7:
                VerificationRepository repo7 = (VerificationRepository) provider.get();
                return new VerifyEmailUseCase(repo7);
            case 8:
                WebNavigator navigator8 = (WebNavigator) provider.get();
                return new Navigator(navigator8);
            case 9:
                Resources resources9 = (Resources) provider.get();
                return new ResourcesBooleanReader(resources9);
            case 10:
                CheckoutService service10 = (CheckoutService) provider.get();
                return new CheckoutFetchFunction(service10);
            case 11:
                StringProvider strings11 = (StringProvider) provider.get();
                return new SlotBannerUseCase(strings11);
            case 12:
                CartRepository repo12 = (CartRepository) provider.get();
                return new AddressUidUseCase(repo12);
            case 13:
                // Ids 13 and 14 both read FeatureToggles; 13 yields ToggleCombinedFlowMapper and
                // 14 yields IbizaActiveUseCase.
                FeatureToggles toggles13 = (FeatureToggles) provider.get();
                return new ToggleCombinedFlowMapper(toggles13);
            case 14:
                FeatureToggles toggles14 = (FeatureToggles) provider.get();
                return new IbizaActiveUseCase(toggles14);
            case 15:
                // Retrofit.create returns an implementation of the UserApi interface, so each get
                // produces a fresh API object backed by the delegate's Retrofit.
                Retrofit retrofit15 = (Retrofit) provider.get();
                // Unlike the other cases this creates the API from the Retrofit instance and casts
                // the result to UserApi rather than constructing a wrapper.
                return (UserApi) retrofit15.create(UserApi.class);
            case 16:
                // Ids 2 and 16 both take ConfigurationRepository, and ids 17 and 18 both take
                // UserRepository, which again makes the id the only difference.
                ConfigurationRepository repo16 = (ConfigurationRepository) provider.get();
                return new MobileNumberConfirmationUseCase(repo16);
            case 17:
                UserRepository repo17 = (UserRepository) provider.get();
                return new GetUserInfoCompletableUseCase(repo17);
            case 18:
                UserRepository repo18 = (UserRepository) provider.get();
                return new GetVerificationStatusUseCase(repo18);
            case 19:
                AuthCache cache19 = (AuthCache) provider.get();
                return new TokenFlagClearer(cache19);
            case 20:
                StringProvider strings20 = (StringProvider) provider.get();
                return new PasswordValidationMessages(strings20);
            case 21:
                StringProvider strings21 = (StringProvider) provider.get();
                return new FullUserDataMapper(strings21);
            case 22:
                StringProvider strings22 = (StringProvider) provider.get();
                return new ShowResultsStringProvider(strings22);
            case 23:
                RecipesSearchUseCase useCase23 = (RecipesSearchUseCase) provider.get();
                return new LoadNextPageRecipesUseCase(useCase23);
            case 24:
                TabStore store24 = (TabStore) provider.get();
                return new RecipesNavigator(store24);
            case 25:
                AnalyticsProductMapper mapper25 = (AnalyticsProductMapper) provider.get();
                return new ProductMapperHolder(mapper25);
            case 26:
                // This case produces a PromotionParamToEntityMapper, the exact type the default
                // branch casts its delegate to. A factory with id 26 can therefore act as the
                // delegate of a factory that uses the default branch.
                DateParser parser26 = (DateParser) provider.get();
                return new PromotionParamToEntityMapper(parser26);
            // Catches every id not listed above, so an out-of-range id does not throw here. It
            // only fails if the delegate is not a PromotionParamToEntityMapper.
            default:
                PromotionParamToEntityMapper mapper27 = (PromotionParamToEntityMapper) provider.get();
                return new PromotionParamToEntityListMapper(mapper27);
        }
    }
}
