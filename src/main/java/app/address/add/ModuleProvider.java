/*
 * Builds one of four objects, chosen by a fixed caseIndex, from thirteen injected providers.
 * Indexes 0, 1 and 2 build AddAddressPresenter, NutriScoreAlternativesViewModel and
 * OffersOverviewViewModel. Each is typed as BaseViewModel and is built by pulling eleven values in
 * slot order from dependency1 to dependency11, then setting the view model's errorHandler from
 * errorHandlerProvider. Any other index builds LoyaltyLinkUseCases from all twelve providers,
 * using errorHandlerProvider as its twelfth argument. Each provider slot therefore carries a
 * different type in each case, so whatever creates this factory must match slot order to the case
 * it selects.
 */
package app.address.add;

import be.dralera.core.errors.UnifiedErrorHandler;

import app.manageaddress.AddressFormValidator;
import app.manageaddress.ManageAddressFormViewModel;
import app.ui.base.BaseViewModel;
import app.module.LogSink;
import app.address.routing.AddressNavigator;
import app.navigation16.ErrorDialogPresenter;
import app.nutriscore.profile.AlternativesUseCaseHolder;
import app.nutriscore.alternatives.NutriScoreAlternativesViewModel;
import app.points3.OfferUseCases;
import app.platform.StringProvider;
import app.recipes.toggle.MealRecipesToggleUseCases;
import app.selection.SelectionStore;
import app.selection2.ProductSelectionStore;
import app.analytics.mapper.TrackedProductFactory;
import app.validation2.LoyaltyCardValidationProvider;
import app.async.tasks.ConfigurationLookupUseCase;
import app.userprefs.LoadSelroRelUseCase;
import app.config3.ConfigurationLoader;
import app.helpandsupport.GetSupportPhoneNumberUseCase;
import app.inject.factory.GetLoyaltyUseCase;
import app.inject.factory.SaveLoyaltyUseCase;
import app.user.FullUserInfoUseCase;
import app.validation.PrivacyPolicyRule;
import dagger.internal.Factory;
import loyalty.link2.LinkLoyaltyUseCase;
import loyalty.link2.LoyaltyLinkUseCases;
import loyalty.support.OptGroupMapper;
import drarivio.ui.OffersOverviewViewModel;
import offers.overview.navigation.OffersOverviewNavigator;
import nav.routing.ShopRouter;
import cart2.CartProductViewModel;
import analytics.core.AsyncAction;
import product.QuantityCalculator;
import a9.LoyaltyErrorHandler;
import address.AddressNavigation;
import legal.LoadLegalPageContentUseCase;
import errorcontainer.ErrorContainerNavigation;

import javax.inject.Provider;


public final class ModuleProvider implements Factory {
    /**
     * Selects the branch in get and is fixed at construction, so one instance always builds the
     * same kind of object; values other than 0, 1 and 2, negatives included, fall to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * What each numbered slot must supply depends on caseIndex: dependency1, for example, must
     * yield a ManageAddressInteractor for 0, an AlternativesUseCaseHolder for 1, a LogSink for 2
     * and a LoyaltyCardValidationProvider otherwise.
     */
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;
    /**
     * In cases 0 to 2 this supplies the UnifiedErrorHandler written into the view model's
     * errorHandler field; in the default case it must supply a SaveLoyaltyUseCase instead.
     */
    public final Provider errorHandlerProvider;

    /**
     * dependency9 and errorHandlerProvider take a Factory and the others a Provider. All of them are
     * stored as plain Provider.
     */
    public ModuleProvider(Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4, Provider dependency5, Provider dependency6, Provider dependency7, Provider dependency8, Factory dependency9, Provider dependency10, Provider dependency11, Factory errorHandlerProvider, int caseIndex) {
        // No argument is checked here; a null provider fails with a NullPointerException on the
        // first get call, since every branch reads all twelve providers.
        this.caseIndex = caseIndex;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Every call asks each of the twelve providers for a value, in slot order from dependency1 to
     * dependency11 and then errorHandlerProvider, and constructs a new result object; whether the
     * dependencies themselves are shared between calls is up to those providers. A provider
     * yielding the wrong type fails with ClassCastException at its cast.
     */
    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Provider errorHandlerProvider = this.errorHandlerProvider;
        Provider dependency11 = this.dependency11;
        Provider dependency10 = this.dependency10;
        Provider dependency9 = this.dependency9;
        Provider dependency8 = this.dependency8;
        Provider dependency7 = this.dependency7;
        Provider dependency6 = this.dependency6;
        Provider dependency5 = this.dependency5;
        Provider dependency4 = this.dependency4;
        Provider dependency3 = this.dependency3;
        Provider dependency2 = this.dependency2;
        Provider dependency1 = this.dependency1;
        switch (caseIndex) {
            case 0:
                // Each cast names the type this slot must supply for this case, and the order of
                // these get calls is the order in which the providers run.
                ManageAddressInteractor manageAddressInteractor = (ManageAddressInteractor) dependency1.get();
                ManageAddressFormViewModel manageAddressFormViewModel = (ManageAddressFormViewModel) dependency2.get();
                AddressFormValidator addressFormValidator = (AddressFormValidator) dependency3.get();
                LogSink logSink = (LogSink) dependency4.get();
                AddressNavigator addressNavigator = (AddressNavigator) dependency5.get();
                AddressNavigation addressNavigation = (AddressNavigation) dependency6.get();
                UnifiedErrorHandler errorHandler = (UnifiedErrorHandler) dependency7.get();
                UnifiedErrorHandler errorHandler2 = (UnifiedErrorHandler) dependency8.get();
                ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) dependency9.get();
                AsyncAction asyncAction = (AsyncAction) dependency10.get();
                StringProvider stringProvider = (StringProvider) dependency11.get();
                // Arguments go to the constructor by position; dependency7 and dependency8 both
                // yield a UnifiedErrorHandler, so swapping those two slots would still cast
                // without error but would pass the handlers in the opposite order.
                BaseViewModel viewModel = new AddAddressPresenter(manageAddressInteractor, manageAddressFormViewModel, addressFormValidator, logSink, addressNavigator, addressNavigation, errorHandler, errorHandler2, errorDialogPresenter, asyncAction, stringProvider);
                // The handler is assigned only after the constructor returns, so code running
                // inside the AddAddressPresenter constructor does not see this value; cases 1 and
                // 2 follow the same order.
                viewModel.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return viewModel;
            // Same shape as case 0: eleven values taken by position, then errorHandler set on the
            // new NutriScoreAlternativesViewModel.
            case 1:
                AlternativesUseCaseHolder alternativesUseCaseHolder = (AlternativesUseCaseHolder) dependency1.get();
                LoyaltyErrorHandler loyaltyErrorHandler = (LoyaltyErrorHandler) dependency2.get();
                ErrorDialogPresenter errorDialogPresenter2 = (ErrorDialogPresenter) dependency3.get();
                ShopRouter shopRouter = (ShopRouter) dependency4.get();
                CartProductViewModel cartProductViewModel = (CartProductViewModel) dependency5.get();
                QuantityCalculator quantityCalculator = (QuantityCalculator) dependency6.get();
                AsyncAction asyncAction2 = (AsyncAction) dependency7.get();
                SelectionStore selectionStore = (SelectionStore) dependency8.get();
                LogSink logSink2 = (LogSink) dependency9.get();
                ErrorContainerNavigation errorContainerNavigation = (ErrorContainerNavigation) dependency10.get();
                MealRecipesToggleUseCases mealRecipesToggleUseCases = (MealRecipesToggleUseCases) dependency11.get();
                BaseViewModel viewModel2 = new NutriScoreAlternativesViewModel(alternativesUseCaseHolder, loyaltyErrorHandler, errorDialogPresenter2, shopRouter, cartProductViewModel, quantityCalculator, asyncAction2, selectionStore, logSink2, errorContainerNavigation, mealRecipesToggleUseCases);
                viewModel2.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return viewModel2;
            // Here dependency7 supplies a UnifiedErrorHandler passed to the constructor, separate
            // from the one errorHandlerProvider later writes into the field; whether they are the
            // same instance depends on the providers.
            case 2:
                LogSink logSink3 = (LogSink) dependency1.get();
                ProductSelectionStore productSelectionStore = (ProductSelectionStore) dependency2.get();
                OffersOverviewNavigator offersOverviewNavigator = (OffersOverviewNavigator) dependency3.get();
                ErrorDialogPresenter errorDialogPresenter3 = (ErrorDialogPresenter) dependency4.get();
                OfferUseCases offerUseCases = (OfferUseCases) dependency5.get();
                LoyaltyErrorHandler loyaltyErrorHandler2 = (LoyaltyErrorHandler) dependency6.get();
                UnifiedErrorHandler errorHandler3 = (UnifiedErrorHandler) dependency7.get();
                StringProvider stringProvider2 = (StringProvider) dependency8.get();
                QuantityCalculator quantityCalculator2 = (QuantityCalculator) dependency9.get();
                TrackedProductFactory trackedProductFactory = (TrackedProductFactory) dependency10.get();
                AsyncAction asyncAction3 = (AsyncAction) dependency11.get();
                BaseViewModel viewModel3 = new OffersOverviewViewModel(logSink3, productSelectionStore, offersOverviewNavigator, errorDialogPresenter3, offerUseCases, loyaltyErrorHandler2, errorHandler3, stringProvider2, quantityCalculator2, trackedProductFactory, asyncAction3);
                viewModel3.errorHandler = (UnifiedErrorHandler) errorHandlerProvider.get();
                return viewModel3;
            // Reached for every caseIndex other than 0, 1 or 2; unlike the other branches the
            // result is not a BaseViewModel and no errorHandler field is set.
            default:
                LoyaltyCardValidationProvider loyaltyCardValidationProvider = (LoyaltyCardValidationProvider) dependency1.get();
                ConfigurationLookupUseCase configurationLookupUseCase = (ConfigurationLookupUseCase) dependency2.get();
                LoadSelroRelUseCase loadSelroRelUseCase = (LoadSelroRelUseCase) dependency3.get();
                ConfigurationLoader configurationLoader = (ConfigurationLoader) dependency4.get();
                OptGroupMapper optGroupMapper = (OptGroupMapper) dependency5.get();
                LinkLoyaltyUseCase linkLoyaltyUseCase = (LinkLoyaltyUseCase) dependency6.get();
                PrivacyPolicyRule privacyPolicyRule = (PrivacyPolicyRule) dependency7.get();
                GetSupportPhoneNumberUseCase getSupportPhoneNumberUseCase = (GetSupportPhoneNumberUseCase) dependency8.get();
                LoadLegalPageContentUseCase loadLegalPageContentUseCase = (LoadLegalPageContentUseCase) dependency9.get();
                GetLoyaltyUseCase getLoyaltyUseCase = (GetLoyaltyUseCase) dependency10.get();
                FullUserInfoUseCase fullUserInfoUseCase = (FullUserInfoUseCase) dependency11.get();
                // errorHandlerProvider is read as the twelfth dependency here, not as an error
                // handler.
                SaveLoyaltyUseCase saveLoyaltyUseCase = (SaveLoyaltyUseCase) errorHandlerProvider.get();
                // Returned directly with no field assignment afterwards, so everything it needs
                // arrives through the twelve constructor arguments.
                return new LoyaltyLinkUseCases(loyaltyCardValidationProvider, configurationLookupUseCase, loadSelroRelUseCase, configurationLoader, optGroupMapper, linkLoyaltyUseCase, privacyPolicyRule, getSupportPhoneNumberUseCase, loadLegalPageContentUseCase, getLoyaltyUseCase, fullUserInfoUseCase, saveLoyaltyUseCase);
        }
    }
}
