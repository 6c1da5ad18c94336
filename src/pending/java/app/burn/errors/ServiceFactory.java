/*
 * Builds one of thirty object types from exactly two providers, choosing the constructor by the id
 * fixed when the factory is made. get() calls both providers each time, so every call yields a new
 * object made from what the providers return at that moment. Each case casts the provider results
 * to the types its constructor needs, so a provider of the wrong type fails with
 * ClassCastException only when get() runs, not when the factory is built.
 */
package app.burn.errors;

import product.repository.ProductDetailRepository;

import android.content.res.Resources;

import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.feature.criteo.data.model.ZenreTorBannerImageFormatHelper;

import app.module.LogSink;

import app.manageaddress.AddressPostalCodeChecker;
import app.manageaddress.ManageAddressFormViewModel;

import home2.HomePageUseCase;
import home2.FetchProfileCompletionStateUseCase;
import home2.CountdownTimerUseCase;

import app.callables2.ConfigurationRepository;

import app.account.UserRepository;

import app.cart.facade.CartRepository;

import app.module2.GetProductPotentialPromotionsUseCase;

import app.di4.ProviderFactory;

import java.util.Map;

import javax.inject.Provider;

import app.cart4.CartSource;

import app.data2.ErrorMapper;

import app.offers.repository.OffersRepository;

import app.nutriscore.NutriScoreIconMapper;
import app.nutriscore.NutriScoreStatusMapper;
import app.nutriscore.ProductTypeMapper;

import injection.DelegateProvider;
import injection.Factory;

import app.platform.StringProvider;

import cart2.LoginStateChecker;

import app.validation.rules.PasswordRuleProvider;

import app.validation3.NotBlankRule;
import app.validation3.PasswordValidator;

import app.address5.AddressRepository;

import refdata.RefDataSource;

import registration2.PasswordRulesProvider;

import offers.activation.ActivateFreeDeliveryOfferUseCase;

import app.offers.usecase.PointsBurnUseCase;

import app.offers.mapping.ZenreTorBannerImageUrlMapper;

import app.deeplink.DeepLinkMatcher;

import quavolix.api.QuavoLixApi;
import quavolix.QuavoLixRepository;

import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase;

import resources.BooleanReader;

import app.checkout.summary.NutriBalanceMapper;

import pricing.PriceFormatter;

import cart.paymentsummary.EmptiesSectionMapper;
import cart.paymentsummary.PromotionSummaryMapper;

import orderdetails3.OrderDetailsMapper;

import checkout2.CartSectionUseCase;

import app.guestaddress.ManageAddressUseCase;

import ixmenix.ImageUrlMapper;

import empties.EmptiesDialogViewModel;

import app.ui.base.BaseViewModel;

import app.advertisement.AdvertisementEnabledUseCase;

import data.harvesting.HarvestDataUseCase;

import harvest.HarvestRepository;

import calendar.CalendarSource;

import app.homepage.api.HomepageDataSource;

import ibiza.home.carousel.CompleteMyProfileBannerMapper;
import ibiza.home.carousel.PointsBalanceMapper;
import ibiza.home.carousel.SavingsPeriodMapper;

import home.balance.PointsBalanceUseCase;
import home.balance.TotalSavingsUseCase;

import login.form.LoginFieldValidationFactory;
import login.form.LoginFormValidation;

import app.fenvorix.FenvoRixNavigatorImpl;

import pelmeto.WebNavigator;

import tabs.TabStore;

import app.featuretoggles.ToggleValueSource;

import domain.auth.GuestStatusUseCase;

import session.SessionStore;
import session.TokenRefresher;
import session.SessionSettings;

import app.delivery.GetAddressesUseCase;

public final class ServiceFactory implements Factory<Object> {
    /**
     * Supplies the first constructor argument in most cases. In cases 8 and 10 and the default,
     * its value is fetched first but passed as the constructor's second argument. In case 20 it is
     * the only constructor argument.
     */
    public final Provider<?> firstProvider;
    /**
     * Supplies the other argument, except in case 20, where it is not passed to the constructor
     * and is instead assigned to the view model's errorHandler field afterward.
     */
    public final Provider<?> secondProvider;
    // Selects which dependency get() builds from the two providers.
    public final int switchId;

    /**
     * The providers are only stored here, not called, so nothing is built until get() runs.
     */
    public ServiceFactory(Provider<?> provider, Provider<?> provider2, int n) {
        this.switchId = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Fixes the id at 11, so this factory always yields a LoginStateChecker: the DelegateProvider
     * supplies the guest status use case and the ProviderFactory supplies the toggle value source.
     */
    public static ServiceFactory create(DelegateProvider firstProvider, ProviderFactory secondProvider) {
        return new ServiceFactory(firstProvider, secondProvider, 11);
    }

    @Override
    public Object get() {
        int switchId = this.switchId;
        Provider<?> secondProvider = this.secondProvider;
        Provider<?> firstProvider = this.firstProvider;
        switch (switchId) {
            case 0: {
                // The output of case 0 is an input to case 1: a factory with id 1 expects its
                // second provider to yield a ServerErrorAwareMapper.
                return new ServerErrorAwareMapper((BurnErrorMapper)firstProvider.get(), (StringProvider)secondProvider.get());
            }
            case 1: {
                return new ActivateFreeDeliveryOfferUseCase((OffersRepository)firstProvider.get(), (ServerErrorAwareMapper)secondProvider.get());
            }
            case 2: {
                // Takes the same error mapper type as case 0, but as its first argument, with the
                // offers repository second, the reverse of the argument order in case 1.
                return new PointsBurnUseCase((BurnErrorMapper)firstProvider.get(), (OffersRepository)secondProvider.get());
            }
            case 3: {
                return new ZenreTorBannerImageUrlMapper((ZenreTorBannerImageFormatHelper)firstProvider.get(), (EnvironmentConfig)secondProvider.get());
            }
            case 4: {
                return new GetProductPotentialPromotionsUseCase((ProductDetailRepository)firstProvider.get(), (CartSource)secondProvider.get());
            }
            case 5: {
                return new PasswordRulesProvider((RefDataSource)firstProvider.get(), (PasswordValidator)secondProvider.get());
            }
            case 6: {
                return new QuavoLixRepository((QuavoLixApi)firstProvider.get(), (ErrorMapper)secondProvider.get());
            }
            case 7: {
                return new DeepLinkMatcher((LogSink)firstProvider.get(), (StringProvider)secondProvider.get());
            }
            case 8: {
                // Reading the first provider into a local makes its get() call happen before the
                // second provider's, while the constructor takes the two values in the opposite
                // order.
                BooleanReader booleanReader = (BooleanReader)firstProvider.get();
                return new IxvoRioV2SwitcherStateUseCase((ConfigurationRepository)secondProvider.get(), booleanReader);
            }
            case 9: {
                return new ProductTypeMapper((StringProvider)firstProvider.get(), (NutriScoreIconMapper)secondProvider.get());
            }
            case 10: {
                // Follows the same pattern as case 8: the config comes from the first provider but
                // is passed as the constructor's second argument.
                EnvironmentConfig config = (EnvironmentConfig)firstProvider.get();
                return new NutriScoreStatusMapper((StringProvider)secondProvider.get(), config);
            }
            case 11: {
                return new LoginStateChecker((GuestStatusUseCase)firstProvider.get(), (ToggleValueSource)secondProvider.get());
            }
            case 12: {
                // Cases 12 and 18 both take an AddressRepository first; case 12 pairs it with a
                // NotBlankRule and case 18 with a CartSource.
                return new AddressPostalCodeChecker((AddressRepository)firstProvider.get(), (NotBlankRule)secondProvider.get());
            }
            case 13: {
                // The first provider must yield a Map. The cast is to the raw type, so the key and
                // value types are not checked at this point.
                return new ManageAddressFormViewModel((Map)firstProvider.get(), (StringProvider)secondProvider.get());
            }
            case 14: {
                return new SessionStore((TokenRefresher)firstProvider.get(), (SessionSettings)secondProvider.get());
            }
            case 15: {
                return new NutriBalanceMapper((StringProvider)firstProvider.get(), (PriceFormatter)secondProvider.get());
            }
            case 16: {
                return new PromotionSummaryMapper((EmptiesSectionMapper)firstProvider.get(), (StringProvider)secondProvider.get());
            }
            case 17: {
                return new CartSectionUseCase((CartRepository)firstProvider.get(), (OrderDetailsMapper)secondProvider.get());
            }
            case 18: {
                return new ManageAddressUseCase((AddressRepository)firstProvider.get(), (CartSource)secondProvider.get());
            }
            case 19: {
                // Needs an Android Resources instance from the first provider and an
                // EnvironmentConfig from the second, the same config type that cases 3 and 10
                // consume.
                return new ImageUrlMapper((Resources)firstProvider.get(), (EnvironmentConfig)secondProvider.get());
            }
            case 20: {
                // The view model is built with only the log sink; the error handler reaches it
                // through the errorHandler field after construction, not as a constructor
                // argument.
                BaseViewModel viewModel = new EmptiesDialogViewModel((LogSink)firstProvider.get());
                viewModel.errorHandler = (UnifiedErrorHandler)secondProvider.get();
                return viewModel;
            }
            case 21: {
                return new AdvertisementEnabledUseCase((ConfigurationRepository)firstProvider.get(), (BooleanReader)secondProvider.get());
            }
            case 22: {
                return new HarvestDataUseCase((HarvestRepository)firstProvider.get(), (ConfigurationRepository)secondProvider.get());
            }
            case 23: {
                // As in case 13, the Map comes through a raw cast, but here it is the second
                // argument.
                return new CountdownTimerUseCase((CalendarSource)firstProvider.get(), (Map)secondProvider.get());
            }
            case 24: {
                return new FetchProfileCompletionStateUseCase((GetAddressesUseCase)firstProvider.get(), (UserRepository)secondProvider.get());
            }
            case 25: {
                // Cases 25, 26 and 27 share the same first argument type, a HomepageDataSource,
                // and differ only in the mapper the second provider must supply.
                return new HomePageUseCase((HomepageDataSource)firstProvider.get(), (CompleteMyProfileBannerMapper)secondProvider.get());
            }
            case 26: {
                return new PointsBalanceUseCase((HomepageDataSource)firstProvider.get(), (PointsBalanceMapper)secondProvider.get());
            }
            case 27: {
                return new TotalSavingsUseCase((HomepageDataSource)firstProvider.get(), (SavingsPeriodMapper)secondProvider.get());
            }
            case 28: {
                return new LoginFormValidation((LoginFieldValidationFactory)firstProvider.get(), (PasswordRuleProvider)secondProvider.get());
            }
            // Any id outside 0 to 28, including negatives, falls through to this case and builds a
            // FenvoRixNavigatorImpl rather than throwing.
            default: {
                // As in cases 8 and 10, the first provider's value, here the web navigator,
                // becomes the constructor's second argument.
                WebNavigator webNavigator = (WebNavigator)firstProvider.get();
                return new FenvoRixNavigatorImpl((TabStore)secondProvider.get(), webNavigator);
            }
        }
    }
}
