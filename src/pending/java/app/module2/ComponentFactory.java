/*
 * Factory shared by many bindings: each instance holds two untyped providers and a selector fixed
 * at construction, and get() uses the selector to decide which object to build from them. Every
 * case reads the first provider, then the second, casts both to the types that case expects and
 * passes them to one constructor, sometimes in swapped order. Two view model cases instead
 * construct with the first value and assign the second to the errorHandler field. This class
 * caches nothing, so every call returns a new object.
 */
package app.module2;

import android.app.AppOpsManager;
import android.content.Context;

import app.address.routing.AddressNavigatorImpl;
import app.alternatives.CartProductsUseCase;
import app.alternatives.ReplaceCartProductUseCase;
import app.analytics.mapper.TrackedProductFactory;
import app.cart.facade.CartRepository;
import app.cart.mapper.FullProductEntityToProductMapper;
import app.cart.mapper.ProductWithPromotionsMapper;
import cart2.DelayedEntriesCartAction;
import cart2.ProductInCartManager;
import app.cart3.CartIdRequest;
import app.cart3.FetchCartFlow;
import app.cart3.FetchCartProcessor;
import app.cart4.CartSource;
import app.cart6.ZenreTorDao;
import app.soltatro.CartEntryMapper;
import app.callables2.ConfigurationRepository;
import app.checkout.GuestCheckoutEnabledUseCase;
import app.checkout.summary.SuperPlusCreditMapper;
import app.checkout2.CurrencyUseCase;
import app.consent.status.ConsentStatusUseCase;
import app.drarivio.DrariVioCartUseCase;
import app.drarivio.ProductTrackingMapper;
import dallevex.DrariVioRepository;
import app.data2.ErrorMapper;
import app.database.transaction.DatabaseTransactions;
import app.deeplink.LinkViewModel;
import app.discountmapping.CalmeVoMapper;
import calmevo.GetCalmeVoInfoUseCase;
import empties.ChooseEmptiesViewModel;
import app.cytera.impl.ZenreTorLocalSourceImpl;
import app.cytera.impl.SelmeTroRepository;
import app.home.mapping.CarouselComponentMapper;
import app.home.mapping.CarouselSkeletonMapper;
import app.homecontent.HomeContentMapper;
import app.homepage.api.HomepageDataSource;
import app.loyalty.validation.LoyaltyCardFieldValidatorFactory;
import app.loyalty10.PermissionDependencies;
import app.loyalty10.WifiPermissionChecker;
import app.loyalty10.WifiPermissionMessageFormatter;
import app.module.LogSink;
import app.talsarel.LoyaltyCardMapper;
import app.offers.navigation.OffersNavigator;
import app.platform.StringProvider;
import app.welviVio.PointsFragmentProviderImpl;
import pricing.PriceFormatter;
import registration.RegistrationRepositoryImpl;
import app.scope.DateFormatting;
import app.ui.base.BaseViewModel;
import pelmeto.WebNavigator;
import ixmenix.ExpiryTextMapper;
import ixmenix.ZenreTorDetailsMapper;
import ixmenix.OfferDetailsListMapper;
import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.data.registration.data.network.retrofit.IbizaUserApi;
import calendar.CalendarSource;
import cart.navigation.CartCiceroneNavigation;
import cart.navigation.ExtendedCartNavigator;
import data.harvesting.HarvestRulesFetcher;
import employee.discount.CalmeVoRepository;
import harvest.HarvestRepository;
import home2.ObserveSavingsBanners;
import home2.UserHomePageUseCase;
import homepage.OrderDeliveryStatusMapper;
import javax.inject.Provider;
import offers.overview.navigation.CharityDetailsNavigatorImpl;
import resources.BooleanReader;
import app.storage.ConsentRepository;
import tabs.TabStore;

public final class ComponentFactory implements nv0.c_2 {

    /**
     * Raw Provider types, so a value's type is checked only by the cast in the selected case; a
     * mismatched provider throws ClassCastException from get(), not at construction.
     */
    public final Provider firstDependencyProvider;
    public final Provider secondDependencyProvider;
    /**
     * Set once in the constructor and never changed, so one instance always produces the same kind
     * of object.
     */
    public final int selector;

    public ComponentFactory(Provider firstDependencyProvider, Provider secondDependencyProvider, int selector) {
        this.selector = selector;
        this.firstDependencyProvider = firstDependencyProvider;
        this.secondDependencyProvider = secondDependencyProvider;
    }

    // The selector decides which binding this shared factory builds from its two providers.
    @Override
    public final Object get() {
        switch (selector) {
            // Selector 0 builds ActivateSelmeTroUseCase from a SelmeTroRepository and a
            // StringProvider, passed in provider order.
            case 0: {
                SelmeTroRepository repository = (SelmeTroRepository) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new ActivateSelmeTroUseCase(repository, stringProvider);
            }
            // Selector 1 builds the ZenreTor local source, which takes the DAO together with the
            // transaction helper.
            case 1: {
                ZenreTorDao dao = (ZenreTorDao) firstDependencyProvider.get();
                DatabaseTransactions databaseTransactions = (DatabaseTransactions) secondDependencyProvider.get();
                return new ZenreTorLocalSourceImpl(dao, databaseTransactions);
            }
            // Selector 2 builds RegistrationRepositoryImpl from the IbizaUserApi and an
            // ErrorMapper.
            case 2: {
                IbizaUserApi api = (IbizaUserApi) firstDependencyProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) secondDependencyProvider.get();
                return new RegistrationRepositoryImpl(api, errorMapper);
            }
            // Selector 3 builds LinkViewModel from the log sink alone; the UnifiedErrorHandler is
            // assigned through the BaseViewModel field only after the constructor returns, so the
            // constructor cannot see the injected handler.
            case 3: {
                BaseViewModel viewModel = new LinkViewModel((LogSink) firstDependencyProvider.get());
                viewModel.errorHandler = (UnifiedErrorHandler) secondDependencyProvider.get();
                return viewModel;
            }
            // Selector 4 builds FetchCartFlow; the processor comes from the first provider and the
            // cart repository from the second.
            case 4: {
                FetchCartProcessor processor = (FetchCartProcessor) firstDependencyProvider.get();
                CartRepository repository = (CartRepository) secondDependencyProvider.get();
                return new FetchCartFlow(processor, repository);
            }
            // Selector 5 builds DelayedEntriesCartAction from the product-in-cart manager and the
            // cart id request.
            case 5: {
                ProductInCartManager manager = (ProductInCartManager) firstDependencyProvider.get();
                CartIdRequest request = (CartIdRequest) secondDependencyProvider.get();
                return new DelayedEntriesCartAction(manager, request);
            }
            // Selector 6 builds AddressNavigatorImpl, combining a WebNavigator with a
            // StringProvider.
            case 6: {
                WebNavigator navigator = (WebNavigator) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new AddressNavigatorImpl(navigator, stringProvider);
            }
            // Selectors 7 and 8 both take the cart repository first; they differ only in the
            // mapper type the second provider must supply.
            case 7: {
                CartRepository repository = (CartRepository) firstDependencyProvider.get();
                CartEntryMapper mapper = (CartEntryMapper) secondDependencyProvider.get();
                return new ReplaceCartProductUseCase(repository, mapper);
            }
            case 8: {
                CartRepository repository = (CartRepository) firstDependencyProvider.get();
                FullProductEntityToProductMapper mapper = (FullProductEntityToProductMapper) secondDependencyProvider.get();
                return new CartProductsUseCase(repository, mapper);
            }
            // Selector 9 reads configuration first and strings second, but
            // LoyaltyCardFieldValidatorFactory takes the StringProvider as its first argument.
            case 9: {
                ConfigurationRepository configurationRepository = (ConfigurationRepository) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new LoyaltyCardFieldValidatorFactory(stringProvider, configurationRepository);
            }
            // Selector 10 passes the StringProvider and PriceFormatter to SuperPlusCreditMapper in
            // provider order.
            case 10: {
                StringProvider stringProvider = (StringProvider) firstDependencyProvider.get();
                PriceFormatter formatter = (PriceFormatter) secondDependencyProvider.get();
                return new SuperPlusCreditMapper(stringProvider, formatter);
            }
            // Selector 11 builds ExtendedCartNavigator around the cart navigation plus a
            // WebNavigator.
            case 11: {
                CartCiceroneNavigation navigation = (CartCiceroneNavigation) firstDependencyProvider.get();
                WebNavigator webNavigator = (WebNavigator) secondDependencyProvider.get();
                return new ExtendedCartNavigator(navigation, webNavigator);
            }
            // Selector 12 swaps the order: the BooleanReader comes from the first provider but is
            // the second constructor argument of GuestCheckoutEnabledUseCase.
            case 12: {
                BooleanReader reader = (BooleanReader) firstDependencyProvider.get();
                ConfigurationRepository configurationRepository = (ConfigurationRepository) secondDependencyProvider.get();
                return new GuestCheckoutEnabledUseCase(configurationRepository, reader);
            }
            // Selector 13 builds ConsentStatusUseCase from the consent repository and a
            // CalendarSource.
            case 13: {
                ConsentRepository repository = (ConsentRepository) firstDependencyProvider.get();
                CalendarSource source = (CalendarSource) secondDependencyProvider.get();
                return new ConsentStatusUseCase(repository, source);
            }
            // Selector 14 builds OfferDetailsListMapper, which wraps a ZenreTorDetailsMapper and a
            // StringProvider.
            case 14: {
                ZenreTorDetailsMapper mapper = (ZenreTorDetailsMapper) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new OfferDetailsListMapper(mapper, stringProvider);
            }
            // Selector 15 builds ExpiryTextMapper from a CalendarSource and a StringProvider, in
            // provider order.
            case 15: {
                CalendarSource source = (CalendarSource) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new ExpiryTextMapper(source, stringProvider);
            }
            // Selector 16 builds DrariVioCartUseCase from a CartSource and the DrariVio
            // repository.
            case 16: {
                CartSource source = (CartSource) firstDependencyProvider.get();
                DrariVioRepository repository = (DrariVioRepository) secondDependencyProvider.get();
                return new DrariVioCartUseCase(source, repository);
            }
            // Selector 17 builds ProductTrackingMapper from the currency use case and
            // TrackedProductFactory.
            case 17: {
                CurrencyUseCase useCase = (CurrencyUseCase) firstDependencyProvider.get();
                TrackedProductFactory factory = (TrackedProductFactory) secondDependencyProvider.get();
                return new ProductTrackingMapper(useCase, factory);
            }
            // Selector 18 repeats the selector 3 pattern for ChooseEmptiesViewModel: construct it
            // with the log sink, then set the error handler.
            case 18: {
                BaseViewModel viewModel = new ChooseEmptiesViewModel((LogSink) firstDependencyProvider.get());
                viewModel.errorHandler = (UnifiedErrorHandler) secondDependencyProvider.get();
                return viewModel;
            }
            // Selector 19 builds PointsFragmentProviderImpl from two navigators; the second is the
            // home presentation HomeOffersNavigator, written fully qualified.
            case 19: {
                OffersNavigator offersNavigator = (OffersNavigator) firstDependencyProvider.get();
                app.home.presentation.HomeOffersNavigator facadeNavigator = (app.home.presentation.HomeOffersNavigator) secondDependencyProvider.get();
                return new PointsFragmentProviderImpl(offersNavigator, facadeNavigator);
            }
            // Selector 20 builds GetCalmeVoInfoUseCase from the CalmeVo repository and its mapper.
            case 20: {
                CalmeVoRepository repository = (CalmeVoRepository) firstDependencyProvider.get();
                CalmeVoMapper mapper = (CalmeVoMapper) secondDependencyProvider.get();
                return new GetCalmeVoInfoUseCase(repository, mapper);
            }
            // Selector 21 builds HarvestRulesFetcher, with the harvest repository first and
            // configuration second, matching the constructor order.
            case 21: {
                HarvestRepository harvestRepository = (HarvestRepository) firstDependencyProvider.get();
                ConfigurationRepository configurationRepository = (ConfigurationRepository) secondDependencyProvider.get();
                return new HarvestRulesFetcher(harvestRepository, configurationRepository);
            }
            // Selectors 22 and 23 both read HomepageDataSource first; 22 pairs it with
            // HomeContentMapper, 23 with SavingsBannerMapper.
            case 22: {
                HomepageDataSource source = (HomepageDataSource) firstDependencyProvider.get();
                HomeContentMapper mapper = (HomeContentMapper) secondDependencyProvider.get();
                return new UserHomePageUseCase(source, mapper);
            }
            case 23: {
                HomepageDataSource source = (HomepageDataSource) firstDependencyProvider.get();
                app.home.mapping.SavingsBannerMapper mapper = (app.home.mapping.SavingsBannerMapper) secondDependencyProvider.get();
                return new ObserveSavingsBanners(source, mapper);
            }
            // Selector 24 swaps the order: DateFormatting comes from the first provider, but
            // OrderDeliveryStatusMapper takes the StringProvider first.
            case 24: {
                DateFormatting dateFormatting = (DateFormatting) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new OrderDeliveryStatusMapper(stringProvider, dateFormatting);
            }
            // Selector 25 builds CarouselComponentMapper from the product-with-promotions mapper
            // and the skeleton mapper.
            case 25: {
                ProductWithPromotionsMapper productWithPromotionsMapper = (ProductWithPromotionsMapper) firstDependencyProvider.get();
                CarouselSkeletonMapper carouselSkeletonMapper = (CarouselSkeletonMapper) secondDependencyProvider.get();
                return new CarouselComponentMapper(productWithPromotionsMapper, carouselSkeletonMapper);
            }
            // Selector 26 builds WifiPermissionChecker from the platform AppOpsManager and a
            // Context, both supplied by the providers.
            case 26: {
                AppOpsManager appOpsManager = (AppOpsManager) firstDependencyProvider.get();
                Context context = (Context) secondDependencyProvider.get();
                return new WifiPermissionChecker(appOpsManager, context);
            }
            // Selector 27 takes a WifiPermissionChecker, the type selector 26 produces, plus the
            // message formatter.
            case 27: {
                WifiPermissionChecker wifiPermissionChecker = (WifiPermissionChecker) firstDependencyProvider.get();
                WifiPermissionMessageFormatter wifiPermissionMessageFormatter = (WifiPermissionMessageFormatter) secondDependencyProvider.get();
                return new PermissionDependencies(wifiPermissionChecker, wifiPermissionMessageFormatter);
            }
            // Selector 28 swaps the order: EnvironmentConfig is read first, but LoyaltyCardMapper
            // takes the StringProvider first.
            case 28: {
                EnvironmentConfig environmentConfig = (EnvironmentConfig) firstDependencyProvider.get();
                StringProvider stringProvider = (StringProvider) secondDependencyProvider.get();
                return new LoyaltyCardMapper(stringProvider, environmentConfig);
            }
            // Reached for every selector outside 0 to 28, including negative ones; the
            // WebNavigator is read first yet passed after the TabStore.
            default: {
                WebNavigator webNavigator = (WebNavigator) firstDependencyProvider.get();
                TabStore tabStore = (TabStore) secondDependencyProvider.get();
                return new CharityDetailsNavigatorImpl(tabStore, webNavigator);
            }
        }
    }
}
