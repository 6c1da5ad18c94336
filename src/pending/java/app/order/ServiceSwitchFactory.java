/*
 * Serves several nine-dependency bindings from one class: caseIndex picks which object get()
 * builds, and the nine providers are matched to constructor parameters by position. The same slot
 * can carry different types across cases, so each provider's value is cast to what the selected
 * constructor expects; the first slot, for example, is an OrdersRepository in case 0 but a LogSink
 * in case 3. Each get() call reads every provider once and returns a new object. In the two
 * view-model branches only eight providers feed the constructor, and the ninth is assigned
 * afterwards to errorHandler.
 */
package app.order;

import be.dralera.core.data.repository.orders.OrdersRepository;
import be.dralera.core.errors.UnifiedErrorHandler;

import injection.DelegateProvider;
import injection.Factory;

import javax.inject.Provider;

import account.UserRepository;
import addingredients.ui.AddIngredientsViewModel;
import analytics.core.AsyncAction;
import domain.auth.GuestStatusUseCase;
import authorization.UniqueIdProvider;
import app.cart4.CartSource;
import cart2.CartProductViewModel;
import app.config3.ConfigurationLoader;
import app.callables2.ConfigurationRepository;
import app.criteo.CriteoBannerMapper;
import app.criteo.ProductDtoMapper;
import app.criteo.banner.ProductListUseCase;
import criteo2.CriteoBannersSource;
import app.navigation16.ErrorDialogPresenter;
import app.inject.factories.DiscountMapper;
import app.inject.factories.OrderDetailsSectionMapper;
import app.featuretoggles.FeatureToggleFlowByType;
import app.helpandsupport.GetSupportPhoneNumberUseCase;
import home2.ProfileCompletionUseCase;
import home2.FetchProfileCompletionStateUseCase;
import ingredients.IngredientsProductInteractor;
import language.CategoriesRefreshUseCase;
import language.LanguageInteractor;
import language.LanguageStatusUseCase;
import language.LoadLanguagesUseCase;
import app.language.GetRefDataLanguagesUseCase;
import app.language.GetSelectedLanguageUseCase;
import app.language.UpdateLanguagesUseCase;
import app.data2.LocaleMappings;
import app.module.CrashReporter;
import app.module.LogSink;
import loyalty.LoyaltyPointsConfigurationLoader;
import a9.LoyaltyErrorHandler;
import synomex.interactor2.LoginStateChecker;
import offers.overview.navigation.PartnerNavigator;
import offers.partner.PartnerOfferViewModel;
import app.platform.StringProvider;
import app.points3.OfferUseCases;
import product.repository.ProductSearchRepository;
import app.recipes.ingredients.AnalyticsDetailRecipeInteractor;
import app.recipes.navigation.RecipesNavigation;
import refdata.RefDataSource;
import app.callables.SessionSyncUseCase;
import app.ui.base.BaseViewModel;
import app.user.GetUserLanguageUseCase;
import app.user.LocalUserClearFetch;
import app.user.UpdateUserLanguageUseCase;
import app.sms.verification.VerifyEmailUseCase;

public final class ServiceSwitchFactory implements Factory {
    public final int caseIndex;
    /**
     * Raw provider slots, filled in parameter order by the constructor; their meaning depends on
     * caseIndex, so reordering fields or arguments changes which dependency each constructor
     * receives, or makes a cast fail at get().
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;
    public final Provider ninthProvider;

    /**
     * Every argument is stored unchanged; the constructor reads no provider, so no dependency is
     * requested until get() runs.
     */
    public ServiceSwitchFactory(DelegateProvider firstProvider, DelegateProvider secondProvider, DelegateProvider thirdProvider, DelegateProvider fourthProvider, DelegateProvider fifthProvider, DelegateProvider sixthProvider, DelegateProvider seventhProvider, DelegateProvider eighthProvider, DelegateProvider ninthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 4 are named; any other value, including negatives, builds the
        // AddIngredientsViewModel in the default branch.
        switch(this.caseIndex) {
            case 0:
                // Case 0 passes all nine slots as constructor arguments, in slot order from
                // OrdersRepository through CartSource.
                return new OrderDetailsUseCase((OrdersRepository)this.firstProvider.get(), (RefDataSource)this.secondProvider.get(), (OrderDetailsSectionMapper)this.thirdProvider.get(), (ConfigurationRepository)this.fourthProvider.get(), (LoyaltyPointsConfigurationLoader)this.fifthProvider.get(), (ConfigurationLoader)this.sixthProvider.get(), (LocaleMappings)this.seventhProvider.get(), (DiscountMapper)this.eighthProvider.get(), (CartSource)this.ninthProvider.get());
            case 1:
                // Case 1 uses some of the same types as case 0 at other positions; CartSource, for
                // example, is the sixth slot here but the ninth there, so slot types are fixed per
                // case.
                return new ProductListUseCase((CriteoBannersSource)this.firstProvider.get(), (UserRepository)this.secondProvider.get(), (UniqueIdProvider)this.thirdProvider.get(), (GetSelectedLanguageUseCase)this.fourthProvider.get(), (ProductSearchRepository)this.fifthProvider.get(), (CartSource)this.sixthProvider.get(), (ProductDtoMapper)this.seventhProvider.get(), (ConfigurationRepository)this.eighthProvider.get(), (CriteoBannerMapper)this.ninthProvider.get());
            case 2:
                return new ProfileCompletionUseCase((FeatureToggleFlowByType)this.firstProvider.get(), (GuestStatusUseCase)this.secondProvider.get(), (VerifyEmailUseCase)this.thirdProvider.get(), (GetSupportPhoneNumberUseCase)this.fourthProvider.get(), (FetchProfileCompletionStateUseCase)this.fifthProvider.get(), (StringProvider)this.sixthProvider.get(), (UserRepository)this.seventhProvider.get(), (LocalUserClearFetch)this.eighthProvider.get(), (ConfigurationLoader)this.ninthProvider.get());
            case 3:
                // The view model is built from the first eight slots only; the ninth is not a
                // constructor argument.
                final BaseViewModel partnerOfferViewModel = new PartnerOfferViewModel((LogSink)this.firstProvider.get(), (OfferUseCases)this.secondProvider.get(), (UnifiedErrorHandler)this.thirdProvider.get(), (LoyaltyErrorHandler)this.fourthProvider.get(), (ErrorDialogPresenter)this.fifthProvider.get(), (PartnerNavigator)this.sixthProvider.get(), (AsyncAction)this.seventhProvider.get(), (CrashReporter)this.eighthProvider.get());
                // Sets errorHandler from the ninth slot after construction, so it is not yet set
                // while the constructor runs; the third slot also yields a UnifiedErrorHandler,
                // and the two come from separate get() calls.
                partnerOfferViewModel.errorHandler = (UnifiedErrorHandler)this.ninthProvider.get();
                return partnerOfferViewModel;
            case 4:
                return new LanguageInteractor((LoadLanguagesUseCase)this.firstProvider.get(), (GetSelectedLanguageUseCase)this.secondProvider.get(), (LanguageStatusUseCase)this.thirdProvider.get(), (CategoriesRefreshUseCase)this.fourthProvider.get(), (SessionSyncUseCase)this.fifthProvider.get(), (UpdateLanguagesUseCase)this.sixthProvider.get(), (GetRefDataLanguagesUseCase)this.seventhProvider.get(), (GetUserLanguageUseCase)this.eighthProvider.get(), (UpdateUserLanguageUseCase)this.ninthProvider.get());
            default:
                // The default branch mirrors case 3: eight slots go to the constructor, and the
                // ninth becomes errorHandler once the object exists.
                final BaseViewModel addIngredientsViewModel = new AddIngredientsViewModel((LogSink)this.firstProvider.get(), (RecipesNavigation)this.secondProvider.get(), (StringProvider)this.thirdProvider.get(), (IngredientsProductInteractor)this.fourthProvider.get(), (CartProductViewModel)this.fifthProvider.get(), (LoginStateChecker)this.sixthProvider.get(), (AsyncAction)this.seventhProvider.get(), (AnalyticsDetailRecipeInteractor)this.eighthProvider.get());
                addIngredientsViewModel.errorHandler = (UnifiedErrorHandler)this.ninthProvider.get();
                return addIngredientsViewModel;
        }
    }
}
