/*
 * Builds one of eighteen kinds of object on demand, choosing which by the integer fixed at
 * construction. The constructor stores five raw javax.inject Provider references and that index.
 * Each get() call switches on the index, pulls one value from each provider in a fixed slot order,
 * casts it to the type that branch needs and hands the values to a constructor. In the six
 * view-model branches only four values go to the constructor, and the fifth is assigned afterwards
 * to the errorHandler field reached through BaseViewModel. Slots are positional, so the provider
 * field names say nothing about the types a branch reads from them.
 */
package app.cart4;

import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.platform.EnvironmentConfig;

import app.ui.base.BaseViewModel;

import app.checkout.CheckoutDefaultsHelper;
import checkout3.CheckoutService;

import app.cart3.CartCodeLoader;
import app.cart3.CartDataRequest;
import app.cart3.CartLookupUseCase;
import app.cart.mapper.FullProductEntityToProductMapper;

import app.validation.rules.BoxRules;
import app.validation.rules.HouseNumberValidator;
import app.validation.rules.StreetNameValidator;
import app.validation.rules.TownRules;

import app.data2.LocaleMappings;

import checkout.timeslot.SlotEntryLoader;

import app.productdetails.ProductDetailsMapper;
import app.productdetails.ProductDetailsRequestUseCase;

import app.cart.mapper.CartEntryMapper;
import app.cart.mapper.ProductInfoMapper;

import app.cartentries.CartEntriesInteractor;
import app.checkout.CheckoutStateHolder;
import app.delivery.DeliveryOptionsSource;
import app.preferences.AppPreferences;
import app.tracking.EventTracker;

import app.module.LogSink;
import app.platform.StringProvider;
import app.callables2.ConfigurationRepository;
import app.storage.KeyValueStorage;
import app.loyalty.card.CachedCardStore;
import app.inject.factory.SaveLoyaltyUseCase;
import app.velsario.mapper.CampaignOfferListMapper;
import pricing.NullableFormatter;
import app.scope.DateFormatting;
import datetime.DateParser;
import app.offers.points2.HomeDeliveryMapper;
import app.offers.points2.PointsOverviewMapper;
import offers.activation.ActivateFreeDeliveryOfferUseCase;
import offers.activation.FreeDeliveryOfferDependencies;
import app.points3.GeneralBurnOfferProvider;
import app.points3.PointsUseCase;
import app.checkout2.SupportPhoneNumberUseCase;
import app.burn.errors.ServerErrorAwareMapper;
import app.offers.repository.OffersRepository;
import resources.BooleanReader;
import analytics.core.AsyncAction;
import app.points.screens.OffersNavigator;
import earnpoints2.GamesViewModel;
import velladex.ResultScreenUseCaseHolder;
import app.cardscan.ScanCardNavigator;
import app.scan.velladex.ScanVellaDexViewModel;
import address2.AddressFormValidator;
import checkout.address.PostalCodeValidationUseCase;
import app.barcode.scanner.PresenterFactory;
import app.scan.ScanCardNavigation;
import ibiza.scanner.ScanCardViewModel;
import app.navigation16.ErrorDialogPresenter;
import app.loyalty6.LoyaltyRulesInteractor;
import app.loyalty6.LoyaltyViewModel;
import app.loyalty.navigation.LoyaltyNavigator;
import app.points.PointsDependencies;
import points.history.PointsHistoryNavigator;
import a9.LoyaltyErrorHandler;
import points.history2.PointsHistoryExpirationViewModel;
import app.di.provider.CreateShoppingListUseCase;
import app.di.provider.DeleteShoppingListUseCase;
import app.di.provider.RenameShoppingListUseCase;
import app.di.provider.ShoppingListRulesFactory;
import app.shoppinglist.ShoppingListInteractor;
import app.validation4.MobileNumberValidationRules;
import app.validation3.PasswordValidator;
import refdata.RefDataSource;
import product.repository.ProductDetailRepository;
import app.toggles.FeatureToggles;
import app.categories2.CategoryTreeTracker;
import app.garnorex.ProductNavigation;
import app.shop.ShopInteractor;
import app.shop.ShopViewModel;
import app.featuretoggles.FeatureToggleFlowByType;
import app.config3.ConfigurationLoader;
import domain.auth.ClearTokenUseCase;
import domain.auth.GuestStatusUseCase;
import javax.inject.Provider;
import nv0.c_2;

/**
 * Holds no mutable state: every field is final and set once in the constructor. One instance
 * therefore builds the same kind of object for its whole life, and a different kind needs a
 * separate instance with another index.
 */
public final class ConfigServiceProvider implements c_2 {
    /**
     * Third constructor argument and the third provider read in every branch, whatever type that
     * branch casts its value to.
     */
    public final Provider clientProvider;
    /**
     * First constructor argument and the first provider read in every branch; it yields a
     * CartLookupUseCase in case 0 and an EnvironmentConfig in case 1, so the name does not bound
     * the type it supplies.
     */
    public final Provider configProvider;
    /**
     * Second slot, read second in every branch; in case 2 it supplies the EnvironmentConfig that
     * case 1 takes from the first slot.
     */
    public final Provider contextProvider;
    /**
     * Fifth slot, always read last. In the view-model branches (6, 7, 9, 10, 13, 15) it is the
     * only value not passed to the constructor and goes into errorHandler instead. In the other
     * branches it is just the fifth constructor argument, for example a ClearTokenUseCase in case
     * 0.
     */
    public final Provider errorHandlerProvider;
    /**
     * Values 0 to 16 pick the matching case; any other value, negative or 17 and up, falls through
     * to default and builds a SlotEntryLoader.
     */
    public final int providerIndex;
    /**
     * Fourth slot, read fourth in every branch.
     */
    public final Provider storageProvider;

    /**
     * Parameter order (config, context, client, storage, errorHandler, index) differs from the
     * field declaration order. Because all five are raw Provider, the compiler cannot catch two
     * swapped arguments; a swap only shows up as a ClassCastException when get() casts the value.
     */
    public ConfigServiceProvider(Provider configProvider, Provider contextProvider, Provider clientProvider, Provider storageProvider, Provider errorHandlerProvider, int providerIndex) {
        // Nothing here checks for null or range. A null provider fails with NullPointerException
        // only when get() reaches it, and an unmatched index silently selects the default branch.
        this.providerIndex = providerIndex;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Every call runs a constructor, so each call returns a new object of the selected type and
     * nothing is cached. Whether two results share dependencies depends only on what the providers
     * return.
     */
    @Override
    public final Object get() {
        // The final fields are copied to locals before the switch; since they cannot change after
        // construction, every branch sees the values the fields hold.
        Provider configProvider = this.configProvider;
        Provider contextProvider = this.contextProvider;
        Provider clientProvider = this.clientProvider;
        Provider storageProvider = this.storageProvider;
        Provider errorHandlerProvider = this.errorHandlerProvider;
        // Inside every branch the reads go config, context, client, storage, errorHandler, so
        // providers with side effects run in a predictable order. A failed cast on an early slot
        // stops the later providers from being called at all.
        switch (this.providerIndex) {
            // CartManager takes all five values positionally; here the fifth slot holds a
            // ClearTokenUseCase, not an error handler.
            case 0:
                CartLookupUseCase cartInteractor = (CartLookupUseCase) configProvider.get();
                CartCodeLoader cartCodeStorage = (CartCodeLoader) contextProvider.get();
                GuestStatusUseCase guestStatusUseCase = (GuestStatusUseCase) clientProvider.get();
                CartDataRequest fastDeliveryStorage = (CartDataRequest) storageProvider.get();
                ClearTokenUseCase clearTokenUseCase = (ClearTokenUseCase) errorHandlerProvider.get();
                return new CartManager(cartInteractor, cartCodeStorage, guestStatusUseCase, fastDeliveryStorage, clearTokenUseCase);
            // All five values go straight to CampaignOfferListMapper, with the NullableFormatter
            // taken from the fourth slot and DateFormatting from the fifth.
            case 1:
                EnvironmentConfig envConfig = (EnvironmentConfig) configProvider.get();
                StringProvider errorInterpreter = (StringProvider) contextProvider.get();
                ProductInfoMapper productInfoMapper = (ProductInfoMapper) clientProvider.get();
                NullableFormatter nullableFormatter = (NullableFormatter) storageProvider.get();
                DateFormatting dateFormatting = (DateFormatting) errorHandlerProvider.get();
                return new CampaignOfferListMapper(envConfig, errorInterpreter, productInfoMapper, nullableFormatter, dateFormatting);
            // SaveLoyaltyUseCase reads a ConfigurationRepository from the fifth slot; case 5 takes
            // the same type from the third slot.
            case 2:
                CachedCardStore loyaltyCardStorage = (CachedCardStore) configProvider.get();
                EnvironmentConfig environmentConfig = (EnvironmentConfig) contextProvider.get();
                LogSink loggersContainer = (LogSink) clientProvider.get();
                KeyValueStorage loyaltySettingsStorage = (KeyValueStorage) storageProvider.get();
                ConfigurationRepository updateLoyaltyCardUseCase = (ConfigurationRepository) errorHandlerProvider.get();
                return new SaveLoyaltyUseCase(loyaltyCardStorage, environmentConfig, loggersContainer, loyaltySettingsStorage, updateLoyaltyCardUseCase);
            // Takes the same EnvironmentConfig, StringProvider and NullableFormatter kinds as case
            // 1, but shifted: NullableFormatter comes from the third slot here and the fourth in
            // case 1, and DateFormatting moves from fifth to fourth.
            case 3:
                EnvironmentConfig envConfig2 = (EnvironmentConfig) configProvider.get();
                StringProvider stringProvider3 = (StringProvider) contextProvider.get();
                NullableFormatter numberFormatter = (NullableFormatter) clientProvider.get();
                DateFormatting scheduler = (DateFormatting) storageProvider.get();
                DateParser dateParser = (DateParser) errorHandlerProvider.get();
                return new HomeDeliveryMapper(envConfig2, stringProvider3, numberFormatter, scheduler, dateParser);
            // All five values go to FreeDeliveryOfferDependencies in slot order, ending with the
            // use case from the fifth slot.
            case 4:
                ActivateFreeDeliveryOfferUseCase activateOffer = (ActivateFreeDeliveryOfferUseCase) configProvider.get();
                GeneralBurnOfferProvider generalBurnOfferProvider = (GeneralBurnOfferProvider) contextProvider.get();
                SupportPhoneNumberUseCase supportPhoneNumberUseCase = (SupportPhoneNumberUseCase) clientProvider.get();
                ServerErrorAwareMapper loyaltyErrorMapper = (ServerErrorAwareMapper) storageProvider.get();
                GetCommonCriteoDataUseCase getCommonCriteoDataUseCase = (GetCommonCriteoDataUseCase) errorHandlerProvider.get();
                return new FreeDeliveryOfferDependencies(activateOffer, generalBurnOfferProvider, supportPhoneNumberUseCase, loyaltyErrorMapper, getCommonCriteoDataUseCase);
            // PointsUseCase takes its StringProvider from the fourth slot, while cases 1 and 3
            // take one from the second.
            case 5:
                OffersRepository offersRepository = (OffersRepository) configProvider.get();
                PointsOverviewMapper pointsOverviewMapper = (PointsOverviewMapper) contextProvider.get();
                ConfigurationRepository environmentConfig2 = (ConfigurationRepository) clientProvider.get();
                StringProvider stringProvider = (StringProvider) storageProvider.get();
                BooleanReader resourcesValueHandler = (BooleanReader) errorHandlerProvider.get();
                return new PointsUseCase(offersRepository, pointsOverviewMapper, environmentConfig2, stringProvider, resourcesValueHandler);
            // First view-model branch. The constructor gets the first four slots, and the fifth is
            // read only after the object exists.
            case 6:
                LogSink loggersContainer2 = (LogSink) configProvider.get();
                OffersNavigator navigator = (OffersNavigator) contextProvider.get();
                StringProvider stringProvider2 = (StringProvider) clientProvider.get();
                AsyncAction permissionResultHandler = (AsyncAction) storageProvider.get();
                // Declared as BaseViewModel so that the errorHandler field can be assigned through
                // that type on the next line.
                BaseViewModel gamesViewModel = new GamesViewModel(loggersContainer2, navigator, stringProvider2, permissionResultHandler);
                // Runs after the constructor has returned, so code inside the GamesViewModel
                // constructor sees whatever errorHandler held before this assignment.
                gamesViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return gamesViewModel;
            // Same shape as case 6: LogSink from the first slot, AsyncAction from the fourth, and
            // errorHandler set after construction.
            case 7:
                LogSink loggersContainer3 = (LogSink) configProvider.get();
                ResultScreenUseCaseHolder resultCardUseCaseHolder = (ResultScreenUseCaseHolder) contextProvider.get();
                ScanCardNavigator scanCardNavigator = (ScanCardNavigator) clientProvider.get();
                AsyncAction permissionResultHandler2 = (AsyncAction) storageProvider.get();
                BaseViewModel scanVellaDexViewModel = new ScanVellaDexViewModel(loggersContainer3, resultCardUseCaseHolder, scanCardNavigator, permissionResultHandler2);
                scanVellaDexViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return scanVellaDexViewModel;
            // Worked case: an instance built with index 8 casts its five slots to street, house
            // number, box, postal code and town validators and passes them in that order. The
            // postal code check comes from the fourth slot, between box and town.
            case 8:
                StreetNameValidator streetValidation = (StreetNameValidator) configProvider.get();
                HouseNumberValidator houseNumberValidation = (HouseNumberValidator) contextProvider.get();
                BoxRules boxRules = (BoxRules) clientProvider.get();
                PostalCodeValidationUseCase miveTro = (PostalCodeValidationUseCase) storageProvider.get();
                TownRules townValidation = (TownRules) errorHandlerProvider.get();
                return new AddressFormValidator(streetValidation, houseNumberValidation, boxRules, miveTro, townValidation);
            // View-model branch whose fourth slot is an ErrorDialogPresenter rather than the
            // AsyncAction used in cases 6 and 7.
            case 9:
                LogSink loggersContainer4 = (LogSink) configProvider.get();
                PresenterFactory presenterFactory = (PresenterFactory) contextProvider.get();
                ScanCardNavigation scanCardNavigation = (ScanCardNavigation) clientProvider.get();
                ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) storageProvider.get();
                BaseViewModel scanCardViewModel = new ScanCardViewModel(loggersContainer4, presenterFactory, scanCardNavigation, errorDialogPresenter);
                scanCardViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return scanCardViewModel;
            // Unlike cases 6, 7 and 9, the LogSink comes from the third slot and the AsyncAction
            // from the second, so the slot order cannot be copied from a neighbouring branch.
            case 10:
                LoyaltyRulesInteractor rulesInteractor = (LoyaltyRulesInteractor) configProvider.get();
                AsyncAction permissionResultHandler3 = (AsyncAction) contextProvider.get();
                LogSink loggersContainer5 = (LogSink) clientProvider.get();
                LoyaltyNavigator loyaltyNavigator = (LoyaltyNavigator) storageProvider.get();
                BaseViewModel loyaltyViewModel = new LoyaltyViewModel(rulesInteractor, permissionResultHandler3, loggersContainer5, loyaltyNavigator);
                loyaltyViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return loyaltyViewModel;
            // ShoppingListInteractor gets all five values, with the StringProvider in the middle
            // slot between the rules factory and the delete use case.
            case 11:
                CreateShoppingListUseCase createShoppingListUseCase = (CreateShoppingListUseCase) configProvider.get();
                ShoppingListRulesFactory shoppingListRules = (ShoppingListRulesFactory) contextProvider.get();
                StringProvider stringProvider4 = (StringProvider) clientProvider.get();
                DeleteShoppingListUseCase deleteShoppingListUseCase = (DeleteShoppingListUseCase) storageProvider.get();
                RenameShoppingListUseCase renameShoppingListUseCase = (RenameShoppingListUseCase) errorHandlerProvider.get();
                return new ShoppingListInteractor(createShoppingListUseCase, shoppingListRules, stringProvider4, deleteShoppingListUseCase, renameShoppingListUseCase);
            // MobileNumberValidationRules reads its LocaleMappings from the fifth slot and its
            // ConfigurationRepository from the first.
            case 12:
                ConfigurationRepository dynamicConfig = (ConfigurationRepository) configProvider.get();
                StringProvider stringProvider5 = (StringProvider) contextProvider.get();
                RefDataSource dataSource = (RefDataSource) clientProvider.get();
                PasswordValidator crossfieldValidation = (PasswordValidator) storageProvider.get();
                LocaleMappings localeMappings = (LocaleMappings) errorHandlerProvider.get();
                return new MobileNumberValidationRules(dynamicConfig, stringProvider5, dataSource, crossfieldValidation, localeMappings);
            // Here the LogSink is in the fourth slot and the LoyaltyErrorHandler in the third. The
            // UnifiedErrorHandler from the fifth slot is still set separately after construction.
            case 13:
                PointsDependencies pointsDependencies = (PointsDependencies) configProvider.get();
                PointsHistoryNavigator navigator2 = (PointsHistoryNavigator) contextProvider.get();
                LoyaltyErrorHandler loyaltyErrorHandler = (LoyaltyErrorHandler) clientProvider.get();
                LogSink loggersContainer6 = (LogSink) storageProvider.get();
                BaseViewModel pointsHistoryExpirationViewModel = new PointsHistoryExpirationViewModel(pointsDependencies, navigator2, loyaltyErrorHandler, loggersContainer6);
                pointsHistoryExpirationViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return pointsHistoryExpirationViewModel;
            // ProductDetailsRequestUseCase takes repository, configuration, toggles, mapper and
            // tracker in slot order, with nothing assigned afterwards.
            case 14:
                ProductDetailRepository repository = (ProductDetailRepository) configProvider.get();
                ConfigurationRepository dynamicConfig2 = (ConfigurationRepository) contextProvider.get();
                FeatureToggles featureToggles = (FeatureToggles) clientProvider.get();
                ProductDetailsMapper mapper = (ProductDetailsMapper) storageProvider.get();
                CategoryTreeTracker categoryTreeTracker = (CategoryTreeTracker) errorHandlerProvider.get();
                return new ProductDetailsRequestUseCase(repository, dynamicConfig2, featureToggles, mapper, categoryTreeTracker);
            // AsyncAction is read first here, while case 6 reads it fourth; the LogSink is read
            // fourth.
            case 15:
                AsyncAction permissionResultHandler4 = (AsyncAction) configProvider.get();
                ProductNavigation productNavigation = (ProductNavigation) contextProvider.get();
                ShopInteractor shopInteractor = (ShopInteractor) clientProvider.get();
                LogSink loggersContainer7 = (LogSink) storageProvider.get();
                BaseViewModel shopViewModel = new ShopViewModel(permissionResultHandler4, productNavigation, shopInteractor, loggersContainer7);
                shopViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return shopViewModel;
            // CartEntriesInteractor receives all five values, ending with the EventTracker from
            // the fifth slot.
            case 16:
                AppPreferences appPreferences = (AppPreferences) configProvider.get();
                CartEntryMapper cartEntryMapper = (CartEntryMapper) contextProvider.get();
                DeliveryOptionsSource deliveryOptionsSource = (DeliveryOptionsSource) clientProvider.get();
                CheckoutStateHolder checkoutStateHolder = (CheckoutStateHolder) storageProvider.get();
                EventTracker eventTracker = (EventTracker) errorHandlerProvider.get();
                return new CartEntriesInteractor(appPreferences, cartEntryMapper, deliveryOptionsSource, checkoutStateHolder, eventTracker);
            // Reached for 17 and for any other index no case matches. An instance built with 42 or
            // -1 returns a SlotEntryLoader and raises no error.
            default:
                CheckoutService checkoutService = (CheckoutService) configProvider.get();
                FullProductEntityToProductMapper productMapper = (FullProductEntityToProductMapper) contextProvider.get();
                FeatureToggleFlowByType featureToggleFlowByType = (FeatureToggleFlowByType) clientProvider.get();
                CheckoutDefaultsHelper checkoutDefaultsHelper = (CheckoutDefaultsHelper) storageProvider.get();
                ConfigurationLoader configurationLoader = (ConfigurationLoader) errorHandlerProvider.get();
                return new SlotEntryLoader(checkoutService, productMapper, featureToggleFlowByType, checkoutDefaultsHelper, configurationLoader);
        }
    }
}
