/*
 * Serves as one provider-style factory for thirty unrelated dependencies. The caseIndex fixed at
 * construction selects a branch in get(), which calls get() on the three stored providers and
 * passes the results into a single constructor. The providers are raw types, so each branch casts
 * what it receives, and a provider wired to the wrong branch fails with a ClassCastException only
 * when get() runs. The static create() helper pins the date-parser branch and supplies the
 * ProviderFactory instance itself. Every get() builds a fresh object; whether its dependencies are
 * shared is up to the providers.
 */
package app.checkout2;

import app.account.UserRepository;
import app.address.error.ErrorMapper;
import app.aws.maintenance.AwsStatusUseCase;
import app.alternatives.GetProductAlternativesUseCase;
import app.async.tasks.MaintenanceStatusPresenter;
import app.burn.errors.BurnErrorMapper;
import app.callables2.ConfigurationRepository;
import app.cart4.CartSource;
import app.cart.mapper.AvailableFromFormatter;
import app.cart.mapper.ProductDetailsMapper;
import app.cart.mapper.ProductListMapper;
import app.checkout.summary.ProductTileMapper;
import app.checkout3.CartHomePageUseCase;
import app.checkout3.CheckFastDeliveryLimitsUseCase;
import app.checkout3.CartPriceLabelUseCase;
import app.checkout3.LiquidVolumeLimitUseCase;
import app.datetime.DateFieldMapper;
import app.datetime.ProviderFactory;
import app.delivery.GetCitiesUseCase;
import app.delivery2.DeliveryRepositories;
import app.velsario.mapper.ProductDetailMapper;
import app.velsario.mapper.ReceivedStampsTopMessageMapper;
import app.digitalwallet.usecase.DigitalWalletUseCases;
import app.digitalwallet.usecase.GetDigitalWalletBalanceInfoUseCase;
import app.digitalwallet.usecase.GetDigitalWalletHistoryUseCase;
import app.factory.core.SynoRioComponentMapper;
import app.factory.core.SynoRioParamsMapper;
import app.factory.core.ImageComponentMapper;
import app.factory.core.ProductCarouselMapper;
import app.di.factories.PromoDataSource;
import app.di.providers3.MaintenanceStatusFetcher;
import app.di.service.DeeplinkParamsMapper;
import app.homepage.api.HomepageDataSource;
import app.module.CrashReporter;
import app.module.LogSink;
import app.offers.burn.BurnOfferUseCase;
import app.offers.mapping.OfferDataMapper;
import app.offers.points2.PointsOfferMapper;
import app.offers.points2.VoucherMapperDeps;
import app.offers.repository.OffersRepository;
import app.offers.usecase.ActivatedPartnersUseCase;
import app.order.MapRefreshIntervalLoader;
import app.order.TrackTraceUseCase;
import app.melnolio.Authorize3dsUseCase;
import app.platform.StringProvider;
import app.promo.PromoWidgetLoader;
import app.promo.PromoWidgetStateMapper;
import app.promo2.ManagePromoListUseCase;
import app.receipts.IbizaReceiptsMapper;
import app.scope.DateFormatter;
import app.selection.SelectionRepository;
import app.ui.base.BaseViewModel;
import app.account2.EmailRemoteSource;
import address.manage.AddressFormModel;
import address.mapping.AddressToLiftMapper;
import address.mapping.CityMapper;
import calendar.CalendarSource;
import campaign.cart.MaxItemQuantityUseCase;
import campaign.cart.TransferredStampsUseCase;
import campaign.repository.CampaignRepository;
import fenrarex.CampaignOfferActivationViewModel;
import cart.repository.CartRepository;
import checkout3.CheckoutService;
import sydebex.Authorize3dsMapper;
import datetime.DateParserImpl;
import legal.LoadLegalPageContentUseCase;
import navigation.screens.MainNavigatorImpl;
import offers.voucher.burn.ActivateBurnVoucherUseCase;
import onboarding.CheckIfUidExistsUseCase;
import app.inject.factories.TrackTraceMapper;
import melnolio.MelnolioAuthorizer;
import points.history4.PointsHistoryRepository;
import points.history5.PointsExpirationMapper;
import points.history.usecase.PointsHistoryExpirationUseCase;
import pricing.NullableFormatter;
import pricing.PriceFormatter;
import product.mapping.ItemMapper;
import product.repository.ProductDetailRepository;
import product.repository.ProductSearchRepository;
import refdata.RefDataSource;
import tabs.TabStore;
import pelmeto.WebNavigator;
import welcome2.ServerErrorMessageResolver;
import cart2.ProductDetailsLoader;

import be.dralera.core.data.repository.orders.OrdersGraphQlRepository;
import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.data.personal.offers.repository.BurnOfferRepository;

import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

public final class ServiceFactory implements nv0.c_2 {
    /**
     * Branch selector for get(). Values 0 to 28 each pick one constructor, and any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Because the three providers are raw, the constructor argument each one feeds is defined only
     * by the case being run, never by the field names.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Wires the two given providers into the index 9 branch. firstProvider becomes the calendar
     * source, secondProvider the map, and the ProviderFactory held in SingletonHolder.INSTANCE the
     * date field mapper.
     */
    public static ServiceFactory create(nv0.g_2 firstProvider, nv0.g_2 secondProvider) {
        ProviderFactory providerFactory = ProviderFactory.SingletonHolder.INSTANCE;
        return new ServiceFactory(firstProvider, secondProvider, providerFactory, 9);
    }

    @Override
    public final Object get() {
        // caseIndex selects which dependency is built from the three providers
        switch (this.caseIndex) {
            // Every branch reads the providers first, second, third in that order. Any side
            // effects of their get() calls therefore happen in that order, even when the
            // constructor takes the values in a different order.
            case 0: {
                Object checkoutService = this.firstProvider.get();
                Object selectionRepository = this.secondProvider.get();
                Object configurationRepository = this.thirdProvider.get();
                // A mismatched provider surfaces at one of these casts rather than inside
                // AddressContract, so a wiring error shows up at this line in a stack trace.
                return new AddressContract((CheckoutService) checkoutService, (SelectionRepository) selectionRepository, (ConfigurationRepository) configurationRepository);
            }
            case 1: {
                Object cartRepository = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object configurationRepository = this.thirdProvider.get();
                // The cart repository comes from the first provider but is passed last, after the
                // string provider and the configuration. Rewiring the providers to match the
                // constructor order would make these casts throw.
                return new CheckFastDeliveryLimitsUseCase((StringProvider) stringProvider, (ConfigurationRepository) configurationRepository, (CartRepository) cartRepository);
            }
            case 2: {
                Object cartRepository = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object configurationRepository = this.thirdProvider.get();
                // Same reordering as the CheckFastDeliveryLimitsUseCase case: the first provider's cart repository is
                // the last constructor argument.
                return new LiquidVolumeLimitUseCase((StringProvider) stringProvider, (ConfigurationRepository) configurationRepository, (CartRepository) cartRepository);
            }
            case 3: {
                Object cartRepository = this.firstProvider.get();
                Object priceFormatter = this.secondProvider.get();
                Object stringProvider = this.thirdProvider.get();
                // Unlike the two branches above, provider order here matches the constructor
                // order: cart, price formatter, then string provider.
                return new CartPriceLabelUseCase((CartRepository) cartRepository, (PriceFormatter) priceFormatter, (StringProvider) stringProvider);
            }
            case 4: {
                Object homepageDataSource = this.firstProvider.get();
                Object cartRepository = this.secondProvider.get();
                Object productListMapper = this.thirdProvider.get();
                // The cart repository sits in the second provider here, not the first as in
                // branches 1 to 3, so the same provider object cannot be placed in the same slot
                // across these branches.
                return new CartHomePageUseCase((HomepageDataSource) homepageDataSource, (CartRepository) cartRepository, (ProductListMapper) productListMapper);
            }
            case 5: {
                Object maintenanceStatusFetcher = this.firstProvider.get();
                Object awsStatusUseCase = this.secondProvider.get();
                Object errorMapper = this.thirdProvider.get();
                // ErrorMapper here resolves to the imported app.address.error type. The
                // Authorize3dsUseCase branch uses a different app.data2.ErrorMapper, named in full
                // to avoid the clash.
                return new MaintenanceStatusPresenter((MaintenanceStatusFetcher) maintenanceStatusFetcher, (AwsStatusUseCase) awsStatusUseCase, (ErrorMapper) errorMapper);
            }
            case 6: {
                Object ordersRepository = this.firstProvider.get();
                Object refreshIntervalLoader = this.secondProvider.get();
                Object trackTraceMapper = this.thirdProvider.get();
                // The first provider must yield the GraphQL orders repository; any other orders
                // repository type fails the cast.
                return new TrackTraceUseCase((OrdersGraphQlRepository) ordersRepository, (MapRefreshIntervalLoader) refreshIntervalLoader, (TrackTraceMapper) trackTraceMapper);
            }
            case 7: {
                Object promoDataSource = this.firstProvider.get();
                Object cartRepository = this.secondProvider.get();
                Object stateMapper = this.thirdProvider.get();
                // Branch 7 and the default branch both expect a PromoDataSource first and a
                // CartRepository second; they differ only in the third provider, a state mapper
                // here and a cart source there.
                return new PromoWidgetLoader((PromoDataSource) promoDataSource, (CartRepository) cartRepository, (PromoWidgetStateMapper) stateMapper);
            }
            case 8: {
                Object gson = this.firstProvider.get();
                Object crashReporter = this.secondProvider.get();
                Object logSink = this.thirdProvider.get();
                // All three values pass straight into the constructor; nothing else is configured
                // on the mapper after it is built.
                return new DeeplinkParamsMapper((Gson) gson, (CrashReporter) crashReporter, (LogSink) logSink);
            }
            case 9: {
                Object calendarSource = this.firstProvider.get();
                Object map = this.secondProvider.get();
                Object dateFieldMapper = this.thirdProvider.get();
                // This is the branch that create() selects. The second value is cast to a raw Map,
                // so its key and value types are not checked here and would only fail later, where
                // entries are read.
                return new DateParserImpl((CalendarSource) calendarSource, (Map) map, (DateFieldMapper) dateFieldMapper);
            }
            case 10: {
                Object paramsMapper = this.firstProvider.get();
                Object imageComponentMapper = this.secondProvider.get();
                Object productCarouselMapper = this.thirdProvider.get();
                // The fully qualified cast names the same SynoRioParamsMapper type that is already
                // imported.
                return new SynoRioComponentMapper((app.factory.core.SynoRioParamsMapper) paramsMapper, (ImageComponentMapper) imageComponentMapper, (ProductCarouselMapper) productCarouselMapper);
            }
            case 11: {
                Object dateParser = this.firstProvider.get();
                Object dateFormatter = this.secondProvider.get();
                Object stringProvider = this.thirdProvider.get();
                // The first provider must yield the concrete DateParserImpl, the class built by
                // the index 9 branch, not some other date parser.
                return new IbizaReceiptsMapper((DateParserImpl) dateParser, (DateFormatter) dateFormatter, (StringProvider) stringProvider);
            }
            case 12: {
                Object campaignRepository = this.firstProvider.get();
                Object userRepository = this.secondProvider.get();
                Object topMessageMapper = this.thirdProvider.get();
                // Campaign repository, user repository and top-message mapper are passed in the
                // same order the providers hold them.
                return new TransferredStampsUseCase((CampaignRepository) campaignRepository, (UserRepository) userRepository, (ReceivedStampsTopMessageMapper) topMessageMapper);
            }
            case 13: {
                Object campaignRepository = this.firstProvider.get();
                Object productDetailMapper = this.secondProvider.get();
                Object configurationRepository = this.thirdProvider.get();
                // This branch shares the campaign repository slot with branch 12 but takes
                // configuration third, where branch 12 takes a message mapper.
                return new MaxItemQuantityUseCase((CampaignRepository) campaignRepository, (ProductDetailMapper) productDetailMapper, (ConfigurationRepository) configurationRepository);
            }
            case 14: {
                Object historyUseCase = this.firstProvider.get();
                Object balanceInfoUseCase = this.secondProvider.get();
                Object legalPageUseCase = this.thirdProvider.get();
                // The three digital wallet use cases are passed in provider order: history,
                // balance info, then legal page content.
                return new DigitalWalletUseCases((GetDigitalWalletHistoryUseCase) historyUseCase, (GetDigitalWalletBalanceInfoUseCase) balanceInfoUseCase, (LoadLegalPageContentUseCase) legalPageUseCase);
            }
            case 15: {
                Object stringProvider = this.firstProvider.get();
                Object environmentConfig = this.secondProvider.get();
                Object nullableFormatter = this.thirdProvider.get();
                // The string provider is first here, whereas most branches that take one expect it
                // in the second or third slot.
                return new VoucherMapperDeps((StringProvider) stringProvider, (EnvironmentConfig) environmentConfig, (NullableFormatter) nullableFormatter);
            }
            case 16: {
                Object offersRepository = this.firstProvider.get();
                Object pointsOfferMapper = this.secondProvider.get();
                Object burnErrorMapper = this.thirdProvider.get();
                // Branches 16 and 17 both use an OffersRepository and a BurnErrorMapper, but in
                // opposite slots. Here the repository is first and the mapper third; in branch 17
                // the mapper is first and the repository third.
                return new ActivatedPartnersUseCase((OffersRepository) offersRepository, (PointsOfferMapper) pointsOfferMapper, (BurnErrorMapper) burnErrorMapper);
            }
            case 17: {
                Object burnErrorMapper = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object offersRepository = this.thirdProvider.get();
                // Check the slot order against branch 16 before sharing providers between the two
                // branches.
                return new ActivateBurnVoucherUseCase((BurnErrorMapper) burnErrorMapper, (StringProvider) stringProvider, (OffersRepository) offersRepository);
            }
            case 18: {
                Object burnOfferRepository = this.firstProvider.get();
                Object offerDataMapper = this.secondProvider.get();
                Object stringProvider = this.thirdProvider.get();
                // The repository here is the BurnOfferRepository, a type distinct from the
                // OffersRepository used by branches 16 and 17.
                return new BurnOfferUseCase((BurnOfferRepository) burnOfferRepository, (OfferDataMapper) offerDataMapper, (StringProvider) stringProvider);
            }
            case 19: {
                Object pointsHistoryRepository = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object expirationMapper = this.thirdProvider.get();
                // The string provider sits between the repository and the expiration mapper,
                // matching the constructor order.
                return new PointsHistoryExpirationUseCase((PointsHistoryRepository) pointsHistoryRepository, (StringProvider) stringProvider, (PointsExpirationMapper) expirationMapper);
            }
            case 20: {
                Object emailRemoteSource = this.firstProvider.get();
                Object itemMapper = this.secondProvider.get();
                Object errorMessageResolver = this.thirdProvider.get();
                // Provider order matches the constructor order: email remote source, item mapper,
                // then server error message resolver.
                return new CheckIfUidExistsUseCase((EmailRemoteSource) emailRemoteSource, (ItemMapper) itemMapper, (ServerErrorMessageResolver) errorMessageResolver);
            }
            case 21: {
                Object productDetailRepository = this.firstProvider.get();
                Object cartRepository = this.secondProvider.get();
                Object cartSource = this.thirdProvider.get();
                // The cart repository and cart source take the second and third slots here, the
                // same slots the default branch uses.
                return new ProductDetailsLoader((ProductDetailRepository) productDetailRepository, (CartRepository) cartRepository, (CartSource) cartSource);
            }
            case 22: {
                Object map = this.firstProvider.get();
                Object addressToLiftMapper = this.secondProvider.get();
                Object stringProvider = this.thirdProvider.get();
                // As in branch 9, the map is cast raw, so a map with the wrong contents is not
                // caught at this point.
                return new AddressFormModel((Map) map, (AddressToLiftMapper) addressToLiftMapper, (StringProvider) stringProvider);
            }
            case 23: {
                Object deliveryRepositories = this.firstProvider.get();
                Object refDataSource = this.secondProvider.get();
                Object cityMapper = this.thirdProvider.get();
                return new GetCitiesUseCase((DeliveryRepositories) deliveryRepositories, (RefDataSource) refDataSource, (CityMapper) cityMapper);
            }
            case 24: {
                Object productSearchRepository = this.firstProvider.get();
                Object configurationRepository = this.secondProvider.get();
                Object productDetailsMapper = this.thirdProvider.get();
                return new GetProductAlternativesUseCase((ProductSearchRepository) productSearchRepository, (ConfigurationRepository) configurationRepository, (ProductDetailsMapper) productDetailsMapper);
            }
            case 25: {
                Object logSink = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                // Only the log sink and the string provider go through the constructor. The
                // variable is typed as BaseViewModel so that the errorHandler field can be set
                // next.
                BaseViewModel campaignOfferActivationViewModel = new CampaignOfferActivationViewModel((LogSink) logSink, (StringProvider) stringProvider);
                // The error handler is injected by assigning the field after construction, so it
                // is not yet set while the constructor runs. The third provider is also read only
                // after the view model exists.
                campaignOfferActivationViewModel.errorHandler = (UnifiedErrorHandler) this.thirdProvider.get();
                return campaignOfferActivationViewModel;
            }
            case 26: {
                Object availableFromFormatter = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object nullableFormatter = this.thirdProvider.get();
                // All three values map to the constructor in provider order.
                return new ProductTileMapper((AvailableFromFormatter) availableFromFormatter, (StringProvider) stringProvider, (NullableFormatter) nullableFormatter);
            }
            case 27: {
                Object webNavigator = this.firstProvider.get();
                Object stringProvider = this.secondProvider.get();
                Object tabStore = this.thirdProvider.get();
                // The web navigator comes from the first provider but is passed last, after the
                // string provider and the tab store.
                return new MainNavigatorImpl((StringProvider) stringProvider, (TabStore) tabStore, (WebNavigator) webNavigator);
            }
            case 28: {
                Object authorize3dsMapper = this.firstProvider.get();
                Object melnolioAuthorizer = this.secondProvider.get();
                Object errorMapper = this.thirdProvider.get();
                // The third value must be the app.data2 ErrorMapper; the imported
                // app.address.error mapper used in branch 5 would fail this cast.
                return new Authorize3dsUseCase((Authorize3dsMapper) authorize3dsMapper, (MelnolioAuthorizer) melnolioAuthorizer, (app.data2.ErrorMapper) errorMapper);
            }
            // Any caseIndex outside 0 to 28 lands here. A wrong index therefore builds a
            // ManagePromoListUseCase without complaint and fails only if the providers' values do
            // not cast.
            default: {
                Object promoDataSource = this.firstProvider.get();
                Object cartRepository = this.secondProvider.get();
                Object cartSource = this.thirdProvider.get();
                return new ManagePromoListUseCase((PromoDataSource) promoDataSource, (CartRepository) cartRepository, (CartSource) cartSource);
            }
        }
    }
}
