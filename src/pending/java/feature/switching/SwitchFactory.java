/*
 * Builds one of twenty object types, choosing the branch from a case id fixed at construction and
 * filling constructor arguments from six untyped providers. The six providers mean different
 * things in each case, so whoever creates an instance must pass providers whose results match the
 * casts of the chosen case. Each get() calls all six providers exactly once and returns a newly
 * constructed object. In the BaseViewModel cases, five providers feed the constructor and the
 * sixth is assigned to errorHandler afterwards.
 */
package feature.switching;

import android.content.res.Resources;

import account.UserRepository;
import app.account.UserSessionRepository;
import app.account.UserUpdateApi;
import app.account.menu.AccountInteractor;
import app.account.menu.AccountMenuUseCase;
import address4.AddressUseCases;
import address4.AddressViewModel;
import addressnavigation.AddressNavigation;
import app.address.routing.AddressNavigator;
import analytics.core.AsyncAction;
import authorization.AuthCache;
import authorization.UniqueIdSingleFactory;
import app.navigation8.BackNavigator;
import app.ui.base.BaseViewModel;
import be.dralera.core.errors.UnifiedErrorHandler;
import be.dralera.core.model.dto.errorscreen.ErrorItem;
import be.dralera.data.loyalty.entity.retrofit.api.LoyaltyApi;
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper;
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper;
import app.cart.facade.CartRepository;
import app.soltatro.ExpiredPromotionMapper;
import app.cart4.CartSource;
import changeemail.ChangeEmailInteractor;
import changeemail.SaveEmailUseCase;
import changepassword.ChangePasswordValidator;
import changepassword.ChangePasswordViewModel;
import jalreno.JalreNoMapper;
import selrorel.flow.SelroRelDependencies;
import app.config3.ConfigurationLoader;
import app.callables2.ConfigurationRepository;
import app.scope.DateFormatting;
import app.validation2.ConfirmEmailValidationProvider;
import app.navigation16.ErrorDialogPresenter;
import errormapping.BackendErrorMapper;
import app.featuretoggles.FeatureToggleFlowByType;
import domain.auth.GuestStatusUseCase;
import home2.LoadProductPageUseCase;
import app.homepage.api.HomepageDataSource;
import app.loyalty.household.GetCardRequestMessageLabelUseCase;
import app.loyalty.household.GetSupportPhoneNumberUseCase;
import app.loyalty.household.LoadLoyaltyStatusUseCase;
import app.loyalty.household.RequestNewHouseholdCardViewModel;
import injection.Factory;
import legalpages.LoadLegalPageContentUseCase;
import lists.ListsViewModel;
import app.module.LogSink;
import login.LoginDependencies;
import login.LoginSessionHandler;
import repository.LoyaltyRepositoryImpl;
import app.loyalty.request.PostalCodeValidator;
import app.loyalty.request.RequestLoyaltyCardValidator;
import loyalty.support.LoyaltyHelper;
import loyalty.support.TransferPointsMapper;
import loyalty.support.ValidateLoyaltyMapper;
import app.inject.factory.GetLoyaltyUseCase;
import app.inject.factory.SaveLoyaltyUseCase;
import selvivik.consent.SelviVikConsentViewModel;
import selvivik.consent.SelviVikInteractor;
import app.offers.navigation.OffersNavigator;
import orderdetails2.OrderDetailsMapper;
import orderdetails2.OrderStatusDateMapper;
import app.order.mapping.ProductDetailsMappers;
import orderprefs.OrderPreferences;
import app.platform.ColorResolver;
import app.platform.StringProvider;
import app.points2.PointsDetailViewModel;
import points.PointsNavigation;
import productdetails.ProductDetailsFragment;
import app.cart.mapper.ProductDetailsMapper;
import app.factory2.ProductMappers;
import product.repository.ProductSearchRepository;
import app.promo2.ExpiredPromoCodesUseCase;
import app.di.factories.PromoDataSource;
import app.async.tasks.PromotionsCategoryVisibleUseCase;
import app.braveria.BraveriaLinkListener;
import braveria.BraveriaPdfUseCases;
import braveria.viewer.BraveriaViewModel;
import resources.BooleanReader;
import app.navigation3.NavigationScreenLookup;
import app.sortfilter.SearchQueryParser;
import app.callables.SessionSyncUseCase;
import app.navigation12.NavigationStartupHelper;
import app.storage.ConsentQuery;
import app.storage.KeyValueStorage;
import app.terms.TermsUseCases;
import app.rennevo.TermsView;
import app.melnolio.Adyen3dsComponentHolder;
import app.melnolio.Authorize3dsFlowBuilder;
import melnolio.navigation.MelnolioResultSender;
import melnolio.rx.MelnolioPresenter;
import updateterms.UpdateTermsViewModel;
import app.user.ClearLoginStateUseCase;
import app.user.FullUserInfoUseCase;
import app.user.GetGeneralUserInfoUseCase;
import app.user.UpdateUserUseCase;
import userdata.FullUserDataMerger;
import userdata.ProfileFactory;
import app.userprefs.ClearUserDataUseCase;
import app.userprefs.FullUserPrefsUseCase;
import app.userprefs.LoadSelroRelUseCase;
import app.userprefs.UpdateSelroRelUseCase;
import app.validation.CountryPairRule;
import app.validation.PrivacyPolicyRule;
import app.validation.rules.BoxRules;
import app.validation.rules.EmailValidationRules;
import app.validation.rules.HouseNumberValidator;
import app.validation.rules.PasswordRuleProvider;
import app.validation.rules.StreetNameValidator;
import app.validation.rules.TownRules;

import java.util.Set;

import javax.inject.Provider;

/**
 * The raw Provider fields leave all type checking to the casts in get(), so a wrong provider shows
 * up only at runtime as ClassCastException.
 */
public final class SwitchFactory implements Factory {
    public final Provider firstProvider;
    /**
     * Selects the branch in get(). Values 0 to 18 pick explicit cases, and any other value,
     * including negatives or 19 and above, falls through to the default.
     */
    public final int caseId;
    public final Provider secondProvider;
    public final Provider sixthProvider;
    public final Provider fourthProvider;
    public final Provider thirdProvider;
    public final Provider fifthProvider;

    /**
     * The constructor stores the providers without calling them, so nothing is built or checked
     * until get(). caseId is the last parameter but is assigned first.
     */
    public SwitchFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int caseId) {
        this.caseId = caseId;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        Provider sixth = this.sixthProvider;
        Provider fifth = this.fifthProvider;
        Provider fourth = this.fourthProvider;
        Provider third = this.thirdProvider;
        Provider second = this.secondProvider;
        Provider first = this.firstProvider;
        // Within a case, providers are called left to right, first through sixth, because Java
        // evaluates constructor arguments in order.
        switch (caseId) {
            case 0:
                // For case 0, the first provider's result is checked only against the raw Set
                // type, so the element type is never verified here.
                return new AccountDetailsInteractor((Set) first.get(), (AuthCache) second.get(), (UserRepository) third.get(), (FullUserResponseToFullInfoMapper) fourth.get(), (UniqueIdSingleFactory) fifth.get(), (ConsentQuery) sixth.get());
            case 1:
                return new LoyaltyRepositoryImpl((LoyaltyApi) first.get(), (KeyValueStorage) second.get(), (ValidateLoyaltyMapper) third.get(), (LoyaltyHelper) fourth.get(), (TransferPointsMapper) fifth.get(), (BackendErrorMapper) sixth.get());
            case 2:
                // Case 2 constructs a fragment directly from injected arguments rather than a view
                // model.
                return new ProductDetailsFragment((LogSink) first.get(), (StringProvider) second.get(), (PromotionsCategoryVisibleUseCase) third.get(), (GuestStatusUseCase) fourth.get(), (FeatureToggleFlowByType) fifth.get(), (BooleanReader) sixth.get());
            case 3:
                // Case 3 builds the view model from providers one through five. errorHandler is
                // assigned only after the constructor returns, so code running during construction
                // sees the field without this value. The sixth provider is called last.
                BaseViewModel addressViewModel = new AddressViewModel((AddressUseCases) first.get(), (AddressNavigator) second.get(), (AddressNavigation) third.get(), (AsyncAction) fourth.get(), (LogSink) fifth.get());
                addressViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return addressViewModel;
            case 4:
                // Case 4 follows the same pattern: five constructor arguments, then the sixth
                // provider sets errorHandler.
                BaseViewModel melnolioPresenter = new MelnolioPresenter((Authorize3dsFlowBuilder) first.get(), (Adyen3dsComponentHolder) second.get(), (MelnolioResultSender) third.get(), (ErrorDialogPresenter) fourth.get(), (LogSink) fifth.get());
                melnolioPresenter.errorHandler = (UnifiedErrorHandler) sixth.get();
                return melnolioPresenter;
            case 5:
                return new ExpiredPromoCodesUseCase((PromoDataSource) first.get(), (CartRepository) second.get(), (ConfigurationRepository) third.get(), (ExpiredPromotionMapper) fourth.get(), (CartSource) fifth.get(), (StringProvider) sixth.get());
            case 6:
                // Case 6 takes Android Resources from the fifth provider.
                return new LoadProductPageUseCase((ProductSearchRepository) first.get(), (HomepageDataSource) second.get(), (ConfigurationRepository) third.get(), (ProductMappers) fourth.get(), (Resources) fifth.get(), (SearchQueryParser) sixth.get());
            case 7:
                return new SelroRelDependencies((LoadSelroRelUseCase) first.get(), (ConfigurationLoader) second.get(), (JalreNoMapper) third.get(), (UpdateSelroRelUseCase) fourth.get(), (ClearUserDataUseCase) fifth.get(), (FullUserPrefsUseCase) sixth.get());
            case 8:
                // Case 8 takes a UnifiedErrorHandler twice: the fourth provider goes to the
                // constructor and the sixth to errorHandler. These are separate provider calls and
                // may return different instances.
                BaseViewModel updateTermsViewModel = new UpdateTermsViewModel((LogSink) first.get(), (TermsUseCases) second.get(), (TermsView) third.get(), (UnifiedErrorHandler) fourth.get(), (AsyncAction) fifth.get());
                updateTermsViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return updateTermsViewModel;
            case 9:
                return new RequestNewHouseholdCardViewModel((ListsViewModel) first.get(), (LoadLoyaltyStatusUseCase) second.get(), (GetCardRequestMessageLabelUseCase) third.get(), (GetSupportPhoneNumberUseCase) fourth.get(), (LoadLegalPageContentUseCase) fifth.get(), (FullUserInfoUseCase) sixth.get());
            case 10:
                // Case 10 builds a dependency bundle object rather than a view model.
                return new LoginDependencies((LoginSessionHandler) first.get(), (SessionSyncUseCase) second.get(), (GetLoyaltyUseCase) third.get(), (SaveLoyaltyUseCase) fourth.get(), (UserRepository) fifth.get(), (BackendErrorMapper) sixth.get());
            case 11:
                return new RequestLoyaltyCardValidator((PostalCodeValidator) first.get(), (PrivacyPolicyRule) second.get(), (StreetNameValidator) third.get(), (HouseNumberValidator) fourth.get(), (BoxRules) fifth.get(), (TownRules) sixth.get());
            case 12:
                return new AccountInteractor((AccountMenuUseCase) first.get(), (GetGeneralUserInfoUseCase) second.get(), (OrderPreferences) third.get(), (ClearLoginStateUseCase) fourth.get(), (NavigationScreenLookup) fifth.get(), (FeatureToggleFlowByType) sixth.get());
            case 13:
                return new ChangeEmailInteractor((EmailValidationRules) first.get(), (ConfirmEmailValidationProvider) second.get(), (PasswordRuleProvider) third.get(), (SaveEmailUseCase) fourth.get(), (OrderPreferences) fifth.get(), (CountryPairRule) sixth.get());
            case 14:
                // In case 14, the constructor's UnifiedErrorHandler comes from the third provider,
                // not the fourth as in case 8, while errorHandler still comes from the sixth.
                BaseViewModel changePasswordViewModel = new ChangePasswordViewModel((ChangePasswordValidator) first.get(), (LogSink) second.get(), (UnifiedErrorHandler) third.get(), (ErrorDialogPresenter) fourth.get(), (BackNavigator) fifth.get());
                changePasswordViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return changePasswordViewModel;
            case 15:
                return new OrderDetailsMapper((DateFormatting) first.get(), (StringProvider) second.get(), (ProductDetailsMapper) third.get(), (ProductDetailsMappers) fourth.get(), (ColorResolver) fifth.get(), (OrderStatusDateMapper) sixth.get());
            case 16:
                // Case 16 also takes its constructor's UnifiedErrorHandler from the third provider
                // and its errorHandler from the sixth.
                BaseViewModel selviVikConsentViewModel = new SelviVikConsentViewModel((SelviVikInteractor) first.get(), (OffersNavigator) second.get(), (UnifiedErrorHandler) third.get(), (AsyncAction) fourth.get(), (LogSink) fifth.get());
                selviVikConsentViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return selviVikConsentViewModel;
            case 17:
                // Case 17 has no UnifiedErrorHandler constructor argument, so the sixth provider
                // is its only source of one.
                BaseViewModel pointsDetailViewModel = new PointsDetailViewModel((LogSink) first.get(), (PointsNavigation) second.get(), (StringProvider) third.get(), (NavigationStartupHelper) fourth.get(), (AsyncAction) fifth.get());
                pointsDetailViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return pointsDetailViewModel;
            case 18:
                // Case 18 takes an ErrorItem from the fifth provider as a constructor argument.
                BaseViewModel braveriaViewModel = new BraveriaViewModel((LogSink) first.get(), (BraveriaLinkListener) second.get(), (BraveriaPdfUseCases) third.get(), (ErrorDialogPresenter) fourth.get(), (ErrorItem) fifth.get());
                braveriaViewModel.errorHandler = (UnifiedErrorHandler) sixth.get();
                return braveriaViewModel;
            // Any caseId outside 0 to 18, for example 19 or -1, builds an UpdateUserUseCase, so an
            // out-of-range id never throws and always yields this type.
            default:
                return new UpdateUserUseCase((UserUpdateApi) first.get(), (StringProvider) second.get(), (UserSessionRepository) third.get(), (UpdateUserToRequestMapper) fourth.get(), (FullUserDataMerger) fifth.get(), (ProfileFactory) sixth.get());
        }
    }
}
