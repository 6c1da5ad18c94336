/*
 * Builds one of seventeen object types chosen by factoryId: ids 0 to 15 each have their own case,
 * and any other id falls to the default StoreLocatorInteractor. Every branch draws on the same
 * five providers, B through F, always in that order, so the type each provider must yield depends
 * on the id. Each branch calls get() once on each of the five providers and returns a new object.
 * Cases 8, 12 and 13 pass four values to the constructor and set the fifth, from providerF, on the
 * object's errorHandler field.
 */
package app.inject.factories;

import analytics.core.AsyncAction;

import app.account.UserRepository;

import app.createaccount2.CreateAccountUseCases;

import app.address.autocomplete.AutoCompleteItemFunction;

import checkout3.CheckoutService;

import app.checkout2.CurrencyUseCase;
import app.checkout2.SupportPhoneNumberUseCase;

import app.checkout5.CheckoutUseCases;

import app.callables2.ConfigurationRepository;

import app.errors.ValidationMessageMapper;

import cytera.ZenreTorDependencies;
import cytera.MarkZenreTorActivatedUseCase;

import ixmenix.ZenreTorUiMapper;
import ixmenix.RedirectButtonMapper;

import zenretor.presentation.ActivateZenreTorUseCase;
import zenretor.presentation.ZenreTorListUseCase;

import app.inject.factory.JoinLoyaltyUseCase;

import app.location.LocationSource;

import app.loyalty12.LoyaltyUseCases;

import app.order.cart.OrderCartSource;

import app.order.currency.OrderCurrencyUseCase;

import app.order.gst.GstInfoUseCase;

import app.solnotor.SolnoTorViewModel;

import refdata.RefDataSource;

import app.storelocator.StoreLocatorInteractor;

import app.stores.StoreRepository;

import app.stores.mapping.StoreFilterMapper;
import app.stores.mapping.StoreHoursMapper;
import app.stores.mapping.StoreServicesMapper;

import app.user.UserProfileSource;

import communication.preferences.SelroRelInteractor;

import app.prefs.mapping.JalreNoResponseMapper;

import personalinfo2.AccountValidationProvider;

import app.validation3.PasswordValidator;

import be.dralera.core.errors.UnifiedErrorHandler;

import app.criteo.banner.CriteoBannerUseCase;

import app.scope.DateFormatting;

import address.manage.Factory;

import java.util.List;

import javax.inject.Provider;

import a9.LoyaltyErrorHandler;

import loyalty2.LoyaltyLinkingInteractor;
import loyalty2.TransferPointsUseCase;

import app.telvivia.activation.TelviviaBottomSheetViewModel;

public final class SwitchingFactoryProvider implements Factory {
  /**
   * Slots B to F feed the first to fifth constructor arguments in every case, and the cast at each
   * use, not the field name, fixes what a slot must supply.
   */
  public final Provider providerB;
  public final Provider providerC;
  public final Provider providerD;
  public final Provider providerE;
  public final Provider providerF;
  /**
   * Final, so each instance builds only one kind of object; for example, 2 always yields a
   * LoyaltyLinkingInteractor.
   */
  public final int factoryId;

  /**
   * Parameter names follow the types case 0 needs, such as an OrderPriceTracker in the first slot,
   * while other ids pass different types through the same positions. Nothing is called here, so
   * providers are resolved only in get().
   */
  public SwitchingFactoryProvider(Provider orderPriceTrackerProvider, Provider cartSourceProvider, Provider gstInfoUseCaseProvider, Provider currencyUseCaseProvider, Provider userRepositoryProvider, int factoryId) {
    this.factoryId = factoryId;
    this.providerB = orderPriceTrackerProvider;
    this.providerC = cartSourceProvider;
    this.providerD = gstInfoUseCaseProvider;
    this.providerE = currencyUseCaseProvider;
    this.providerF = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A provider wired for a different id than the one its value is cast for fails with
    // ClassCastException when get() runs, not at construction.
    switch (factoryId) {
      case 0:
        // Here providerF must return a PaymentSummaryMapper, the last of the five order-detail
        // inputs.
        OrderDetailsMapper orderDetailsMapper = new OrderDetailsMapper((OrderPriceTracker) this.providerB.get(), (OrderCartSource) this.providerC.get(), (GstInfoUseCase) this.providerD.get(), (OrderCurrencyUseCase) this.providerE.get(), (app.order.mapping.PaymentSummaryMapper) this.providerF.get());
        return orderDetailsMapper;
      case 1:
        app.charity.mapping.CharityDetailsMapper charityDetailsMapper = new app.charity.mapping.CharityDetailsMapper((app.charity.mapping.CharityHeaderMapper) this.providerB.get(), (app.charity.mapping.CharityOfferMapper) this.providerC.get(), (app.charity.mapping.CharityDonationSectionMapper) this.providerD.get(), (app.charity.mapping.CharityDisclaimerMapper) this.providerE.get(), (app.charity.mapping.CharityDetailsSearchMapper) this.providerF.get());
        return charityDetailsMapper;
      case 2:
        LoyaltyLinkingInteractor loyaltyLinkingInteractor = new LoyaltyLinkingInteractor((app.checkout2.SupportPhoneNumberUseCase) this.providerB.get(), (loyalty2.LoyaltyLinkUseCase) this.providerC.get(), (app.async.tasks.ConfigurationLookupUseCase) this.providerD.get(), (TransferPointsUseCase) this.providerE.get(), (app.loyalty4.LoyaltyProfileSource) this.providerF.get());
        return loyaltyLinkingInteractor;
      case 3:
        // Case 3, like case 5, expects providerB to yield an app.cart4.CartSource.
        ZenreTorDependencies zenreTorDependencies = new ZenreTorDependencies((app.cart4.CartSource) this.providerB.get(), (ZenreTorListUseCase) this.providerC.get(), (ActivateZenreTorUseCase) this.providerD.get(), (MarkZenreTorActivatedUseCase) this.providerE.get(), (app.config3.ConfigurationLoader) this.providerF.get());
        return zenreTorDependencies;
      case 4:
        // Mixes two string sources: StringsHolder from providerC and StringProvider from
        // providerD.
        AutoCompleteItemFunction autoCompleteItemFunction = new AutoCompleteItemFunction((app.address5.AddressRepository) this.providerB.get(), (app.error.StringsHolder) this.providerC.get(), (app.platform.StringProvider) this.providerD.get(), (CheckoutService) this.providerE.get(), (ConfigurationRepository) this.providerF.get());
        return autoCompleteItemFunction;
      case 5:
        CheckoutUseCases checkoutUseCases = new CheckoutUseCases((app.cart4.CartSource) this.providerB.get(), (app.checkout5.MinimumSpendUseCase) this.providerC.get(), (app.checkout5.DeepRedirectionUseCase) this.providerD.get(), (app.checkout5.DeepRedirectionUseCase) this.providerE.get(), (CurrencyUseCase) this.providerF.get());
        return checkoutUseCases;
      case 6:
        ZenreTorUiMapper zenreTorUiMapper = new ZenreTorUiMapper((calendar.CalendarSource) this.providerB.get(), (datetime.DateParser) this.providerC.get(), (DateFormatting) this.providerD.get(), (app.platform.StringProvider) this.providerE.get(), (RedirectButtonMapper) this.providerF.get());
        return zenreTorUiMapper;
      case 7:
        CriteoBannerUseCase criteoBannerUseCase = new CriteoBannerUseCase((criteo2.CriteoBannersSource) this.providerB.get(), (UserRepository) this.providerC.get(), (app.criteo.CriteoBannerMapper) this.providerD.get(), (authorization.UniqueIdProvider) this.providerE.get(), (app.language.GetSelectedLanguageUseCase) this.providerF.get());
        return criteoBannerUseCase;
      case 8:
        // Only four constructor arguments here; providerF is held back for errorHandler on the
        // next line.
        SolnoTorViewModel solnoTorViewModel = new SolnoTorViewModel((app.module.LogSink) this.providerB.get(), (app.points.screens.OffersNavigator) this.providerC.get(), (app.platform.StringProvider) this.providerD.get(), (AsyncAction) this.providerE.get());
        // Assigned after the constructor returns, so the view model's constructor cannot see it;
        // cases 12 and 13 use the same post-construction step.
        solnoTorViewModel.errorHandler = (UnifiedErrorHandler) this.providerF.get();
        return solnoTorViewModel;
      case 9:
        AccountValidationProvider accountValidationProvider = new AccountValidationProvider((app.validation.rules.TitleCodeValidator) this.providerB.get(), (app.validation.rules.FirstNameValidationRules) this.providerC.get(), (app.validation.rules.DateOfBirthRules) this.providerD.get(), (app.validation.rules.LastNameValidationRules) this.providerE.get(), (app.validation.rules.MobileNumberRuleProvider) this.providerF.get());
        return accountValidationProvider;
      case 10:
        // Needs SupportPhoneNumberUseCase from providerC, whereas case 2 takes the same type from
        // providerB, because slot positions differ per id.
        LoyaltyUseCases loyaltyUseCases = new LoyaltyUseCases((JoinLoyaltyUseCase) this.providerB.get(), (SupportPhoneNumberUseCase) this.providerC.get(), (app.loyalty4.LoyaltyProfileSource) this.providerD.get(), (UserProfileSource) this.providerE.get(), (app.inject.factory.UpdateLoyaltyLevelUseCase) this.providerF.get());
        return loyaltyUseCases;
      case 11:
        SelroRelInteractor selroRelInteractor = new SelroRelInteractor((app.userprefs.LoadSelroRelUseCase) this.providerB.get(), (app.config3.ConfigurationLoader) this.providerC.get(), (JalreNoResponseMapper) this.providerD.get(), (app.userprefs.UpdateSelroRelUseCase) this.providerE.get(), (UserProfileSource) this.providerF.get());
        return selroRelInteractor;
      case 12:
        // As in case 8, four constructor arguments, then providerF's UnifiedErrorHandler is set on
        // errorHandler.
        TelviviaBottomSheetViewModel telviviaBottomSheetViewModel = new TelviviaBottomSheetViewModel((app.module.LogSink) this.providerB.get(), (telvivia.TelviviaView) this.providerC.get(), (dratenia.LansaRioDependencies) this.providerD.get(), (AsyncAction) this.providerE.get());
        telviviaBottomSheetViewModel.errorHandler = (UnifiedErrorHandler) this.providerF.get();
        return telviviaBottomSheetViewModel;
      case 13:
        // Here LoyaltyErrorHandler comes from providerD while providerF still supplies the
        // UnifiedErrorHandler field, so this object receives two different error handlers.
        points.history2.PointsHistoryViewModel pointsHistoryViewModel = new points.history2.PointsHistoryViewModel((app.points.PointsDependencies) this.providerB.get(), (points.history.PointsHistoryNavigator) this.providerC.get(), (LoyaltyErrorHandler) this.providerD.get(), (app.module.LogSink) this.providerE.get());
        pointsHistoryViewModel.errorHandler = (UnifiedErrorHandler) this.providerF.get();
        return pointsHistoryViewModel;
      case 14:
        // providerF is cast to raw List, so the cast checks only that the value is a List, not its
        // element type.
        CreateAccountUseCases createAccountUseCases = new CreateAccountUseCases((refdata2.ReferenceDataLoader) this.providerB.get(), (app.reference.ReferenceDataSource) this.providerC.get(), (app.async.tasks.GetSubscriptionsUseCase) this.providerD.get(), (app.async.tasks.ConfigurationLookupUseCase) this.providerE.get(), (List) this.providerF.get());
        return createAccountUseCases;
      case 15:
        // Case 15 builds the same MobileNumberRuleProvider type that case 9 takes through
        // providerF, from a configuration repository, strings, reference data, a password
        // validator and a message mapper.
        app.validation.rules.MobileNumberRuleProvider mobileNumberRuleProvider = new app.validation.rules.MobileNumberRuleProvider((ConfigurationRepository) this.providerB.get(), (app.platform.StringProvider) this.providerC.get(), (RefDataSource) this.providerD.get(), (PasswordValidator) this.providerE.get(), (ValidationMessageMapper) this.providerF.get());
        return mobileNumberRuleProvider;
      // Catches every id outside 0 to 15, for example 16 or -1, so an unexpected id still returns
      // a StoreLocatorInteractor instead of failing.
      default:
        StoreLocatorInteractor storeLocatorInteractor = new StoreLocatorInteractor((LocationSource) this.providerB.get(), (StoreRepository) this.providerC.get(), (StoreFilterMapper) this.providerD.get(), (StoreHoursMapper) this.providerE.get(), (StoreServicesMapper) this.providerF.get());
        return storeLocatorInteractor;
    }
  }
}
