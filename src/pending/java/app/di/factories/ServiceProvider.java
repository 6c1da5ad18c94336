/*
 * Builds one of twelve kinds of object on demand, selected by an index fixed at construction and
 * assembled from seven raw javax.inject Provider references. Each get() switches on the index,
 * reads all seven providers in slot order, casts each value to the type that branch needs and
 * calls one constructor. Four branches (0, 1, 2, 6) pass all seven values to the constructor. The
 * eight view-model branches pass six and then assign the seventh to the errorHandler field reached
 * through BaseViewModel. Slots are positional, so the field names do not describe the types a
 * branch reads.
 */
package app.di.factories;

import app.cart.entry.CartSummaryMapper;
import app.cart.entry.PromoCodeListMapper;
import app.cart.entry.PromotionPriceMapper;
import cart.paymentsummary.DefaultDiscountSectionMapper;
import app.cart2.CartStateManager;
import app.checkout.RecentPageStack;
import app.checkout3.PaymentSummaryUseCase;
import app.checkout4.CheckoutViewModel;
import app.checkout5.CheckoutUseCases;
import app.cart5.FastDeliveryCheckout;
import app.charity4.CharitySearchDependencies;
import app.address.AddressNavigation;
import app.address4.AddressConfirmViewModel;
import app.config3.ConfigurationLoader;
import app.data2.ErrorMapper;
import app.data2.LocaleMappings;
import app.database.transaction.DatabaseTransactions;
import app.delivery.nav.DeliveryNavigation;
import app.factory.singleton.SortAndFilterInteractor;
import app.factory.singleton.SortFilterStateViewModel;
import app.factory.singleton.SortFilterUiState;
import app.featuretoggles.FeatureToggleFlowByType;
import app.features.FeatureModule;
import app.geocoding.AddressUseCases;
import app.inject.factories.DiscountMapper;
import app.legal.LoadLegalPageContentUseCase;
import a9.LoyaltyErrorHandler;
import app.loyalty12.LoyaltyUseCases;
import app.loyalty4.LoyaltyProfileSource;
import app.loyaltypoints.LoyaltyPointsConfigurationLoader;
import app.module.LogSink;
import navigation.screens.MainNavigator;
import app.navigation16.ErrorDialogPresenter;
import app.navigation3.NavigationScreenLookup;
import app.navigation9.NestedNavigatorContract;
import app.nutriscore.profile.IxvoRioStateFactory;
import app.nutriscore.profile.IxvoRioV2SwitcherStateUseCase;
import app.nutriscore.profile.NutriScoreProfileStateUseCase;
import app.nutriscore.profile.NutriScoreScreenUseCases;
import app.params.CustomizedParamsConverter;
import app.platform.StringProvider;
import app.recipes.navigation.RecipesNavigation;
import app.recipes.navigation.RecipesNavigationEvents;
import app.settings.GetIsTransitionFlowSkippedUseCase;
import app.settings.SettingsAndPrivacyViewModel;
import app.source.ResponseSource;
import app.ui.base.BaseViewModel;
import app.usp.UspViewModel;
import analytics.core.AsyncAction;
import app.user.FetchUserInfoUseCase;
import benefits.BenefitAvailabilityChecker;
import charity.search.CharitySearchViewModel2;
import domain.auth.GuestStatusUseCase;
import synomex.interactor2.LoginStateChecker;
import telleno.TelleNoListener;
import nav.nested.NestedNavigation;
import offers.overview.navigation.CharitySearchNavigator;
import profilemenu.GetProfileMenuUseCase;
import profilemenu.ProfileMenuInteractor;
import recipes.dashboard.RecipesDashboardDependencies;
import recipes.landing.MealRecipesViewModel;
import refdata.RefDataSource;
import sdk.connection.SdkSession;
import advantages2.TelleNoViewModel;
import be.dralera.core.data.network.retrofit.PromoApi;
import be.dralera.core.errors.UnifiedErrorHandler;
import javax.inject.Provider;
import nv0.c_2;

/**
 * Every field is final and set once, so an instance always builds the same kind of object; a
 * different kind needs another instance.
 */
public final class ServiceProvider implements c_2 {
    /**
     * First slot, read first in every branch; it holds a PromoApi in case 0, a GuestStatusUseCase
     * in cases 2 and 6, and a LogSink in several view-model branches.
     */
    public final Provider apiProvider;
    /**
     * Second slot, read second in every branch.
     */
    public final Provider configProvider;
    /**
     * 0 to 10 pick the matching case; 11 and any other value, including negatives, fall through to
     * default and build a MealRecipesViewModel.
     */
    public final int providerIndex;
    /**
     * Seventh slot, always read last. Cases 0, 1, 2 and 6 pass it as the final constructor
     * argument, and the other branches assign it to errorHandler after the constructor has run.
     */
    public final Provider errorHandlerProvider;
    /**
     * Fifth slot, read fifth in every branch; in case 9 it yields an SdkSession and in case 3 a
     * UnifiedErrorHandler.
     */
    public final Provider handlerProvider;
    /**
     * Third slot, read third in every branch.
     */
    public final Provider repositoryProvider;
    /**
     * Sixth slot, read sixth in every branch; its types range from DatabaseTransactions in case 0
     * to LogSink in case 9, so the name does not match most of them.
     */
    public final Provider sessionProvider;
    /**
     * Fourth slot, read fourth in every branch.
     */
    public final Provider storeProvider;

    /**
     * Parameter order (api, config, repository, store, handler, session, errorHandler, index)
     * differs from the field declaration order. All seven are raw Provider, so a swapped pair
     * compiles and only fails as a ClassCastException inside get().
     */
    public ServiceProvider(Provider apiProvider, Provider configProvider, Provider repositoryProvider, Provider storeProvider, Provider handlerProvider, Provider sessionProvider, Provider errorHandlerProvider, int providerIndex) {
        // No null or range checks happen here. A null provider fails only when get() reaches it,
        // and an unmatched index quietly selects default.
        this.providerIndex = providerIndex;
        this.apiProvider = apiProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Every branch runs a constructor, so each call returns a new object and nothing is cached;
     * any sharing between results comes from what the providers return.
     */
    @Override
    public final Object get() {
        // The final fields are copied to locals, and the branches read only these copies.
        Provider apiProvider = this.apiProvider;
        Provider configProvider = this.configProvider;
        Provider repositoryProvider = this.repositoryProvider;
        Provider storeProvider = this.storeProvider;
        Provider handlerProvider = this.handlerProvider;
        Provider sessionProvider = this.sessionProvider;
        Provider errorHandlerProvider = this.errorHandlerProvider;
        // Reads follow slot order api, config, repository, store, handler, session, errorHandler
        // in every branch. In view-model branches the last read happens after the constructor, so
        // a failure there leaves an already built object unreturned.
        switch (this.providerIndex) {
            // PromoRepository takes all seven values positionally; the CartStateManager comes from
            // the seventh slot, the one view-model branches use for errorHandler.
            case 0:
                PromoApi promoApi = (PromoApi) apiProvider.get();
                CartSummaryMapper cartSummaryMapper = (CartSummaryMapper) configProvider.get();
                PromoCodeListMapper promoCodeListMapper = (PromoCodeListMapper) repositoryProvider.get();
                PromotionPriceMapper promotionPriceMapper = (PromotionPriceMapper) storeProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) handlerProvider.get();
                DatabaseTransactions databaseTransaction = (DatabaseTransactions) sessionProvider.get();
                CartStateManager cartManager = (CartStateManager) errorHandlerProvider.get();
                return new PromoRepository(promoApi, cartSummaryMapper, promoCodeListMapper, promotionPriceMapper, errorMapper, databaseTransaction, cartManager);
            // PaymentSummaryUseCase takes seven values, with the FeatureToggleFlowByType in the
            // seventh slot.
            case 1:
                ResponseSource responseSource = (ResponseSource) apiProvider.get();
                RefDataSource refData = (RefDataSource) configProvider.get();
                DefaultDiscountSectionMapper defaultDiscountSectionMapper = (DefaultDiscountSectionMapper) repositoryProvider.get();
                LoyaltyPointsConfigurationLoader loyaltyPointsConfigurationLoader = (LoyaltyPointsConfigurationLoader) storeProvider.get();
                LocaleMappings localeMappings = (LocaleMappings) handlerProvider.get();
                DiscountMapper discountMapper = (DiscountMapper) sessionProvider.get();
                FeatureToggleFlowByType featureToggleFlowByType = (FeatureToggleFlowByType) errorHandlerProvider.get();
                return new PaymentSummaryUseCase(responseSource, refData, defaultDiscountSectionMapper, loyaltyPointsConfigurationLoader, localeMappings, discountMapper, featureToggleFlowByType);
            // NutriScoreScreenUseCases shares its slot layout with case 6 in two places:
            // GuestStatusUseCase first and BenefitAvailabilityChecker fifth.
            case 2:
                GuestStatusUseCase guestStatusUseCase = (GuestStatusUseCase) apiProvider.get();
                NavigationScreenLookup navigationConfig = (NavigationScreenLookup) configProvider.get();
                NutriScoreProfileStateUseCase nutriScoreProfileUseCase = (NutriScoreProfileStateUseCase) repositoryProvider.get();
                IxvoRioStateFactory ixvoRioProfileStateFactory = (IxvoRioStateFactory) storeProvider.get();
                BenefitAvailabilityChecker benefitAvailabilityChecker = (BenefitAvailabilityChecker) handlerProvider.get();
                LoyaltyProfileSource loyaltyProfileSource = (LoyaltyProfileSource) sessionProvider.get();
                IxvoRioV2SwitcherStateUseCase ixvoRioV2SwitcherStateUseCase = (IxvoRioV2SwitcherStateUseCase) errorHandlerProvider.get();
                return new NutriScoreScreenUseCases(guestStatusUseCase, navigationConfig, nutriScoreProfileUseCase, ixvoRioProfileStateFactory, benefitAvailabilityChecker, loyaltyProfileSource, ixvoRioV2SwitcherStateUseCase);
            // This branch reads a UnifiedErrorHandler twice: once from the fifth slot for the
            // constructor and once from the seventh for the field. They are separate provider
            // calls, and nothing here requires them to return the same object.
            case 3:
                LogSink logSink = (LogSink) apiProvider.get();
                DeliveryNavigation deliveryNavigation = (DeliveryNavigation) configProvider.get();
                FastDeliveryCheckout fastDeliveryCheckout = (FastDeliveryCheckout) repositoryProvider.get();
                ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) storeProvider.get();
                UnifiedErrorHandler errorHandler = (UnifiedErrorHandler) handlerProvider.get();
                AsyncAction permissionResultHandler = (AsyncAction) sessionProvider.get();
                BaseViewModel uspViewModel = new UspViewModel(logSink, deliveryNavigation, fastDeliveryCheckout, errorDialogPresenter, errorHandler, permissionResultHandler);
                uspViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return uspViewModel;
            // As in case 3, a UnifiedErrorHandler goes to the constructor, here from the sixth
            // slot, and another is read from the seventh slot into errorHandler.
            case 4:
                CheckoutUseCases checkoutUseCases = (CheckoutUseCases) apiProvider.get();
                RecentPageStack recentPageStack = (RecentPageStack) configProvider.get();
                MainNavigator mainNavigator = (MainNavigator) repositoryProvider.get();
                ErrorDialogPresenter errorDialogPresenter2 = (ErrorDialogPresenter) storeProvider.get();
                LogSink logSink2 = (LogSink) handlerProvider.get();
                UnifiedErrorHandler unifiedErrorHandler = (UnifiedErrorHandler) sessionProvider.get();
                BaseViewModel checkoutViewModel = new CheckoutViewModel(checkoutUseCases, recentPageStack, mainNavigator, errorDialogPresenter2, logSink2, unifiedErrorHandler);
                checkoutViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return checkoutViewModel;
            // View-model branch with no UnifiedErrorHandler constructor argument. The
            // LoyaltyErrorHandler comes from the third slot, and the seventh slot is read only for
            // the field.
            case 5:
                LogSink logSink3 = (LogSink) apiProvider.get();
                CharitySearchDependencies charitySearchDependencies = (CharitySearchDependencies) configProvider.get();
                LoyaltyErrorHandler loyaltyErrorHandler = (LoyaltyErrorHandler) repositoryProvider.get();
                CharitySearchNavigator charitySearchNavigator = (CharitySearchNavigator) storeProvider.get();
                StringProvider stringProvider = (StringProvider) handlerProvider.get();
                AsyncAction asyncAction = (AsyncAction) sessionProvider.get();
                BaseViewModel charitySearchViewModel2 = new CharitySearchViewModel2(logSink3, charitySearchDependencies, loyaltyErrorHandler, charitySearchNavigator, stringProvider, asyncAction);
                charitySearchViewModel2.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return charitySearchViewModel2;
            // ProfileMenuInteractor takes all seven values, with the ConfigurationLoader from the
            // seventh slot.
            case 6:
                GuestStatusUseCase guestStatusUseCase2 = (GuestStatusUseCase) apiProvider.get();
                GetProfileMenuUseCase getProfileMenuUseCase = (GetProfileMenuUseCase) configProvider.get();
                FetchUserInfoUseCase fetchUserInfoUseCase = (FetchUserInfoUseCase) repositoryProvider.get();
                CustomizedParamsConverter customizedParamsConverter = (CustomizedParamsConverter) storeProvider.get();
                BenefitAvailabilityChecker benefitAvailabilityChecker2 = (BenefitAvailabilityChecker) handlerProvider.get();
                LoadLegalPageContentUseCase loadLegalPageContentUseCase = (LoadLegalPageContentUseCase) sessionProvider.get();
                ConfigurationLoader configurationLoader = (ConfigurationLoader) errorHandlerProvider.get();
                return new ProfileMenuInteractor(guestStatusUseCase2, getProfileMenuUseCase, fetchUserInfoUseCase, customizedParamsConverter, benefitAvailabilityChecker2, loadLegalPageContentUseCase, configurationLoader);
            // Same shape as case 5, but the LoyaltyErrorHandler moves to the fifth slot and the
            // StringProvider to the third.
            case 7:
                LogSink logSink4 = (LogSink) apiProvider.get();
                AddressUseCases addressUseCases = (AddressUseCases) configProvider.get();
                StringProvider stringProvider2 = (StringProvider) repositoryProvider.get();
                AddressNavigation addressNavigation = (AddressNavigation) storeProvider.get();
                LoyaltyErrorHandler loyaltyErrorHandler2 = (LoyaltyErrorHandler) handlerProvider.get();
                AsyncAction asyncAction2 = (AsyncAction) sessionProvider.get();
                BaseViewModel addressConfirmViewModel = new AddressConfirmViewModel(logSink4, addressUseCases, stringProvider2, addressNavigation, loyaltyErrorHandler2, asyncAction2);
                addressConfirmViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return addressConfirmViewModel;
            // The constructor's UnifiedErrorHandler comes from the fourth slot, and a second one
            // from the seventh slot is assigned to errorHandler afterwards.
            case 8:
                LogSink logSink5 = (LogSink) apiProvider.get();
                TelleNoListener telleNoListener = (TelleNoListener) configProvider.get();
                LoyaltyUseCases loyaltyUseCases = (LoyaltyUseCases) repositoryProvider.get();
                UnifiedErrorHandler unifiedErrorHandler2 = (UnifiedErrorHandler) storeProvider.get();
                AsyncAction asyncAction3 = (AsyncAction) handlerProvider.get();
                FeatureModule featureToggleDependency = (FeatureModule) sessionProvider.get();
                BaseViewModel telleNoViewModel = new TelleNoViewModel(logSink5, telleNoListener, loyaltyUseCases, unifiedErrorHandler2, asyncAction3, featureToggleDependency);
                telleNoViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return telleNoViewModel;
            // The fifth slot is cast to SdkSession and the sixth to LogSink, so the handler and
            // session field names match neither type.
            case 9:
                GetIsTransitionFlowSkippedUseCase getIsTransitionFlowSkippedUseCase = (GetIsTransitionFlowSkippedUseCase) apiProvider.get();
                NestedNavigation navigator = (NestedNavigation) configProvider.get();
                ErrorDialogPresenter errorDialogPresenter3 = (ErrorDialogPresenter) repositoryProvider.get();
                AsyncAction permissionResultHandler2 = (AsyncAction) storeProvider.get();
                SdkSession session = (SdkSession) handlerProvider.get();
                LogSink logSink6 = (LogSink) sessionProvider.get();
                BaseViewModel settingsAndPrivacyViewModel = new SettingsAndPrivacyViewModel(getIsTransitionFlowSkippedUseCase, navigator, errorDialogPresenter3, permissionResultHandler2, session, logSink6);
                settingsAndPrivacyViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return settingsAndPrivacyViewModel;
            // The constructor's UnifiedErrorHandler is read from the third slot and the field's
            // from the seventh, again as two independent provider calls.
            case 10:
                SortFilterUiState sortFilterUiState = (SortFilterUiState) apiProvider.get();
                SortAndFilterInteractor sortAndFilterInteractor = (SortAndFilterInteractor) configProvider.get();
                UnifiedErrorHandler errorHandler2 = (UnifiedErrorHandler) repositoryProvider.get();
                AsyncAction permissionResultHandler3 = (AsyncAction) storeProvider.get();
                NestedNavigatorContract nestedNavigator = (NestedNavigatorContract) handlerProvider.get();
                LogSink logSink7 = (LogSink) sessionProvider.get();
                BaseViewModel sortFilterStateViewModel = new SortFilterStateViewModel(sortFilterUiState, sortAndFilterInteractor, errorHandler2, permissionResultHandler3, nestedNavigator, logSink7);
                sortFilterStateViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return sortFilterStateViewModel;
            // Reached for 11 and every other unmatched index. For example, an instance built with
            // -1 returns a MealRecipesViewModel, with its LogSink from the first slot and
            // errorHandler set last.
            default:
                LogSink logSink8 = (LogSink) apiProvider.get();
                RecipesDashboardDependencies recipesDashboardDependencies = (RecipesDashboardDependencies) configProvider.get();
                RecipesNavigationEvents recipesNavigationEvents = (RecipesNavigationEvents) repositoryProvider.get();
                RecipesNavigation recipesNavigation = (RecipesNavigation) storeProvider.get();
                LoginStateChecker loginStateChecker = (LoginStateChecker) handlerProvider.get();
                AsyncAction asyncAction4 = (AsyncAction) sessionProvider.get();
                BaseViewModel mealRecipesViewModel = new MealRecipesViewModel(logSink8, recipesDashboardDependencies, recipesNavigationEvents, recipesNavigation, loginStateChecker, asyncAction4);
                mealRecipesViewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return mealRecipesViewModel;
        }
    }
}
