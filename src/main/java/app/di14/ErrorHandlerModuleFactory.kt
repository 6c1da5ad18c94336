/*
 * Builds one of several error-handling and screen objects from ten untyped providers, with
 * caseIndex choosing which. get() switches on caseIndex. Indices 0 to 2 go through errorHandler,
 * which assembles a UnifiedErrorHandler around a dialog-showing AlertErrorItemFunction. The other
 * indices construct a mapper, a dependency bundle or a view model, casting each provider's result
 * to the type its slot expects. Each view model case then sets the instance's errorHandler
 * property from the tenth provider. create() wires the fixed inputs for case 0 and leaves only the
 * presenter, action dispatcher and string provider to the caller.
 */
package app.di14

import app.additionaldetails.SubmitAdditionalDetailsUseCase
import app.address.add.ManageAddressUseCase
import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.platform.EnvironmentConfig
import app.bindings.CartCountObservable
import app.cart4.CartSource
import app.factory.misc.DonutChartMapper
import app.checkout5.DeepRedirectionUseCase
import navigators.AlertMessageNavigator
import app.async.tasks.ConfigurationLookupUseCase
import app.referencedata.ReferenceDataCountriesRepository
import app.manageaddress.AddressPostalCodeChecker
import dagger.internal.Factory
import app.scope.DateFormatting
import errorcontainer.ErrorContainerNavigation
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import errors.ErrorCodeResolverFactory
import a9.ErrorListener
import a9.ErrorMessageKeyResolver
import errors.ErrorMessageKeyResolverFactory
import a9.LoyaltyErrorHandler
import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.IbizaActiveUseCase
import pricing.NullableFormatter
import data.harvesting.HarvestDataSource
import app.offers.points2.CampaignBannerMapper
import app.offers.points2.HomeDeliveryMapper
import app.offers.points2.CharityMapper
import app.offers.points2.PointsOfferMapper
import app.offers.points2.PointsOverviewMapper
import app.offers.points2.VoucherMapperDeps
import app.home.navigation.HomeNavigator
import javax.inject.Provider
import app.delivery.DefaultAddressUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetRegionsUseCase
import app.module.CrashReporter
import app.module.LogSink
import app.module.ModuleFactory
import app.module.ModuleProvider
import logout.LogoutUseCase
import logoutpage.LogoutPageView
import app.inject.factory.ClearLoyaltyCacheUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.loyalty.navigation.LoyaltyNavigator
import app.loyalty.request.LoyaltyCardDependencies
import app.loyalty.request.RequestLoyaltyCardFormHolder
import app.loyalty.request.RequestLoyaltyCardValidator
import app.loyalty.request.RequestLoyaltyCardViewModel
import navigation.screens.MainNavigator
import app.feature.location.LocationMapFeatureToggle
import app.recipes.toggle.MealRecipesToggleUseCases
import app.loyalty.MoreMenuDependencies
import app.loyalty.MoreMenuUseCase
import app.navigation3.NavigationScreenLookup
import app.recipes.NutriScoreProfileViewModel
import app.nutriscore.profile.NutriScoreScreenUseCases
import garvitec.GarviTecViewModel
import garvitec.GarviTecInteractor
import app.navigation.GarviTecNavigation
import app.performance.trace.PerformanceTracer
import app.platform.StringProvider
import app.cart.mapper.ProductDetailsMapper
import app.selection2.ProductSelectionStore
import account2.LogoutViewModel
import profilemenu.ProfileMenuInteractor
import nav.routing.RecipesRouter
import refdata2.ReferenceDataLoader
import app.di2.SavingsScreenUseCases
import app.savings.ui.SavingsViewModel
import sdk.connection.SdkSession
import domain.auth.GuestStatusUseCase
import domain.auth.ResetTokenUseCase
import app.sms.validation.SmsVerificationCodeForm
import app.feature.sms.SmsVerificationNavigator
import app.smsverification.SmsVerificationViewModel2
import app.smsverification.SmsVerificationCodeValidator
import app.sms.verification.SmsVerificationController
import snackbar.SnackbarMessageViewModel
import timeslot.TimeSlotInteractor
import timeslot.TimeSlotSelectionViewModel
import app.user.FullUserInfoUseCase
import app.validation.VatValidator
import datetime.DateParser

/**
 * What a slot means depends on caseIndex: the first provider feeds a LogSink in case 0 but a
 * NutriScoreScreenUseCases in case 6, so a provider list fits one case only. Arguments are
 * evaluated from the first slot to the tenth, so get() throws at the first provider whose result
 * fails its slot's cast.
 */
public class ErrorHandlerModuleFactory(
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>,
  private val thirdProvider: Provider<*>,
  private val fourthProvider: Provider<*>,
  private val fifthProvider: Provider<*>,
  private val sixthProvider: Provider<*>,
  private val seventhProvider: Provider<*>,
  private val eighthProvider: Provider<*>,
  private val ninthProvider: Provider<*>,
  private val tenthProvider: Provider<*>,
  private val caseIndex: Int,
) : Factory<Any> {
  /**
   * Recomputed on every read: each access calls get() on all ten providers and constructs a new
   * UnifiedErrorHandler, so two reads return distinct handler objects. Its three branches build
   * identically, so caseIndex 0, 1 and 2 give the same result.
   */
  val errorHandler: UnifiedErrorHandler
    get() = when (caseIndex) {
      // Slots four to six all yield ErrorItem, and the handler receives them in that order but
      // after the code resolver from slot seven. Reordering them changes which item lands in which
      // constructor position without any cast failing, because all three share one type.
      0 -> {
        val log : LogSink = firstProvider.get() as LogSink
        val crashReporter : CrashReporter = secondProvider.get() as CrashReporter
        val alertMessageNavigator : ErrorDialogPresenter = thirdProvider.get() as ErrorDialogPresenter
        val genericErrorItem: ErrorItem = fourthProvider.get() as ErrorItem
        val serverErrorItem : ErrorItem = fifthProvider.get() as ErrorItem
        val connectionErrorItem : ErrorItem = sixthProvider.get() as ErrorItem
        val errorMatcher : ErrorCodeResolver = seventhProvider.get() as ErrorCodeResolver
        val genericErrorMatcher = eighthProvider.get() as ErrorMessageKeyResolver
        val genericErrorActor = ninthProvider.get() as ErrorActionDispatcher
        val stringRepository = tenthProvider.get() as StringProvider
        // The presenter is not passed directly; AlertErrorItemFunction adapts it to an (ErrorItem)
        // -> Unit that forwards each item to showErrorDialog.
        UnifiedErrorHandler(
          log,
          crashReporter,
          AlertErrorItemFunction(alertMessageNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository,
        )
      }
      // Same inputs and the same dialog wrapper as case 0.
      1  ->  {
        val log : LogSink = firstProvider.get() as LogSink
        val crashReporter : CrashReporter = secondProvider.get() as CrashReporter
        val alertMessageNavigator : ErrorDialogPresenter = thirdProvider.get() as ErrorDialogPresenter
        val genericErrorItem: ErrorItem = fourthProvider.get() as ErrorItem
        val serverErrorItem : ErrorItem = fifthProvider.get() as ErrorItem
        val connectionErrorItem : ErrorItem = sixthProvider.get() as ErrorItem
        val errorMatcher : ErrorCodeResolver = seventhProvider.get() as ErrorCodeResolver
        val genericErrorMatcher = eighthProvider.get() as ErrorMessageKeyResolver
        val genericErrorActor = ninthProvider.get() as ErrorActionDispatcher
        val stringRepository = tenthProvider.get() as StringProvider
        UnifiedErrorHandler(
          log,
          crashReporter,
          AlertErrorItemFunction(alertMessageNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository,
        )
      }
      else -> {
        // Reached only for caseIndex 2 here, because get() reads errorHandler only for 0 to 2. The
        // presenter is wrapped in the same dialog wrapper as case 0.
        val log : LogSink = firstProvider.get() as LogSink
        val crashReporter : CrashReporter = secondProvider.get() as CrashReporter
        val alertMessageNavigator : ErrorDialogPresenter = thirdProvider.get() as ErrorDialogPresenter
        val genericErrorItem: ErrorItem = fourthProvider.get() as ErrorItem
        val serverErrorItem : ErrorItem = fifthProvider.get() as ErrorItem
        val connectionErrorItem : ErrorItem = sixthProvider.get() as ErrorItem
        val errorMatcher : ErrorCodeResolver = seventhProvider.get() as ErrorCodeResolver
        val genericErrorMatcher = eighthProvider.get() as ErrorMessageKeyResolver
        val genericErrorActor = ninthProvider.get() as ErrorActionDispatcher
        val stringRepository = tenthProvider.get() as StringProvider
        UnifiedErrorHandler(
          log,
          crashReporter,
          AlertErrorItemFunction(alertMessageNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository,
        )
      }
    }


    /**
     * create() fixes caseIndex at 0, so every factory it returns yields a UnifiedErrorHandler from
     * get().
     */
    public companion object {
      @JvmStatic
      public fun create(
        thirdProvider : dagger.internal.Provider<*>,
        ninthProvider : dagger.internal.Provider<*>,
        tenthProvider : dagger.internal.Provider<*>,
      ): ErrorHandlerModuleFactory {
        // Slots one, two and four to eight come from shared holder instances. Only the presenter,
        // action dispatcher and string provider come from the caller, and they keep the positions
        // case 0 reads them from.
        return ErrorHandlerModuleFactory(
          firstProvider = ModuleProvider.InstanceHolder.INSTANCE,
          secondProvider = ModuleFactory.InstanceHolder.INSTANCE,
          thirdProvider = thirdProvider,
          fourthProvider = ClientValidationErrorDialogAlt4.Holder.instance,
          fifthProvider = ServerErrorDialogAlt4.Holder.instance,
          sixthProvider = NetworkConnectionErrorDialogAlt3.Holder.instance,
          seventhProvider = ErrorCodeResolverFactory.InstanceHolder.INSTANCE,
          eighthProvider = ErrorMessageKeyResolverFactory.InstanceHolder.INSTANCE,
          ninthProvider = ninthProvider,
          tenthProvider = tenthProvider,
          caseIndex = 0,
        )
      }
    }

  /**
   * Cases kept: 0 to 3 and 6 to 12; 0 to 2 delegate to errorHandler. Cases 4 and 5 (address
   * interactors that no component builds) are gone, so they, like every index from 13 up, fall
   * through to TimeSlotSelectionViewModel.
   */
  public override fun `get`(): Any = when (caseIndex) {
    // All three indices reach the same construction; see errorHandler.
    0, 1, 2 -> errorHandler
    // Uses all ten slots as constructor arguments and sets no property afterwards. For example,
    // slot three must yield an EnvironmentConfig here, while in case 0 the same slot is the
    // ErrorDialogPresenter.
    3 -> PointsOverviewMapper(
        firstProvider.get() as ProductDetailsMapper,
        secondProvider.get() as StringProvider,
        thirdProvider.get() as EnvironmentConfig,fourthProvider.get() as
        PointsOfferMapper,fifthProvider.get() as CampaignBannerMapper,sixthProvider.get() as CharityMapper,
        seventhProvider.get() as VoucherMapperDeps,
        eighthProvider.get() as HomeDeliveryMapper,
        ninthProvider.get() as DateFormatting,
        tenthProvider.get() as NullableFormatter
      )

    // Nine constructor slots, then apply assigns the errorHandler property from slot ten, so the
    // property is set only after the constructor and any init code have run.
    6 -> NutriScoreProfileViewModel(
      firstProvider.get() as NutriScoreScreenUseCases,
      secondProvider.get() as LoyaltyErrorHandler,
      thirdProvider.get() as ErrorDialogPresenter,
      fourthProvider.get() as LogSink,
      fifthProvider.get() as RecipesRouter,
      sixthProvider.get() as StringProvider,
      seventhProvider.get() as AsyncAction<TrackingKeyProvider>,
      eighthProvider.get() as ErrorContainerNavigation,
      ninthProvider.get() as MealRecipesToggleUseCases,
    ).apply {
      // apply returns the view model itself, so get() still returns the NutriScoreProfileViewModel
      // and not the handler assigned here.
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    // Slot one and slot ten both supply a UnifiedErrorHandler: one goes to the constructor, the
    // other to the property. They are separate get() calls, so they are one object only if those
    // providers return the same instance.
    7 -> SmsVerificationViewModel2(
      firstProvider.get() as UnifiedErrorHandler,
      secondProvider.get() as SmsVerificationController,
      thirdProvider.get() as StringProvider,
      fourthProvider.get() as SmsVerificationNavigator,
      fifthProvider.get() as SmsVerificationCodeForm,
      sixthProvider.get() as SmsVerificationCodeValidator,
      seventhProvider.get() as LogSink,
      eighthProvider.get() as DateParser,
      ninthProvider.get() as AsyncAction<TrackingKeyProvider>,
    ).apply {
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    // Slot ten is the only UnifiedErrorHandler input here; the view model otherwise takes an
    // ErrorDialogPresenter from slot eight.
    8 -> LogoutViewModel(
      firstProvider.get() as LogSink,
      secondProvider.get() as ProfileMenuInteractor,
      thirdProvider.get() as LogoutPageView,
      fourthProvider.get() as AsyncAction<TrackingKeyProvider>,
      fifthProvider.get() as LogoutUseCase,
      sixthProvider.get() as ProductSelectionStore,
      seventhProvider.get() as SdkSession,
      eighthProvider.get() as ErrorDialogPresenter,
      ninthProvider.get() as StringProvider,
    ).apply {
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    // Two handler inputs again: slot six goes to the constructor and slot ten to the property,
    // with a LoyaltyErrorHandler from slot seven alongside.
    9 -> SavingsViewModel(
      firstProvider.get() as LogSink,
      secondProvider.get() as SavingsScreenUseCases,
      thirdProvider.get() as HomeNavigator,
      fourthProvider.get() as StringProvider,
      fifthProvider.get() as ErrorDialogPresenter,
      sixthProvider.get() as UnifiedErrorHandler,
      seventhProvider.get() as LoyaltyErrorHandler,
      eighthProvider.get() as DonutChartMapper,
      ninthProvider.get() as AsyncAction<TrackingKeyProvider>,
    ).apply {
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    // Slot eight feeds the constructor's UnifiedErrorHandler and slot ten the property, while slot
    // nine adds a PerformanceTracer.
    10 -> RequestLoyaltyCardViewModel(
      firstProvider.get() as LoyaltyCardDependencies,
      secondProvider.get() as RequestLoyaltyCardFormHolder,
      thirdProvider.get() as RequestLoyaltyCardValidator,
      fourthProvider.get() as AsyncAction<TrackingKeyProvider>,
      fifthProvider.get() as LogSink,
      sixthProvider.get() as LoyaltyNavigator,
      seventhProvider.get() as ErrorDialogPresenter,
      eighthProvider.get() as UnifiedErrorHandler,
      ninthProvider.get() as PerformanceTracer,
    ).apply {
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    // Bundles ten use-case and lookup inputs into one dependency object. Like case 3, it uses
    // every slot in its constructor, so no property assignment follows.
    11 -> MoreMenuDependencies(
      firstProvider.get() as GuestStatusUseCase,
      secondProvider.get() as MoreMenuUseCase,
      thirdProvider.get() as GetLoyaltyUseCase,
      fourthProvider.get() as FeatureToggleFlowByType,
      fifthProvider.get() as ClearLoyaltyCacheUseCase,
      sixthProvider.get() as IbizaActiveUseCase,
      seventhProvider.get() as CartCountObservable,
      eighthProvider.get() as GetLoyaltyProfileUseCase,
      ninthProvider.get() as NavigationScreenLookup,
      tenthProvider.get() as FullUserInfoUseCase,
    )

    // Unlike the other view model cases, slot seven is cast to AlertMessageNavigator rather than
    // ErrorDialogPresenter, so a provider reused from another case must match that type. Slot
    // three feeds the constructor's handler and slot ten the property.
    12 -> GarviTecViewModel(
      firstProvider.get() as GarviTecInteractor,
      secondProvider.get() as GarviTecNavigation,
      thirdProvider.get() as UnifiedErrorHandler,
      fourthProvider.get() as LoyaltyErrorHandler,
      fifthProvider.get() as AsyncAction<TrackingKeyProvider>,
      sixthProvider.get() as LogSink,
      seventhProvider.get() as AlertMessageNavigator,
      eighthProvider.get() as ErrorContainerNavigation,
      ninthProvider.get() as MealRecipesToggleUseCases,
    ).apply {
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

    else -> TimeSlotSelectionViewModel(
      firstProvider.get() as TimeSlotInteractor,
      secondProvider.get() as AsyncAction<TrackingKeyProvider>,
      thirdProvider.get() as LogSink,
      fourthProvider.get() as UnifiedErrorHandler,
      fifthProvider.get() as ErrorListener,
      sixthProvider.get() as ErrorDialogPresenter,
      seventhProvider.get() as MainNavigator,
      eighthProvider.get() as SnackbarMessageViewModel,
      ninthProvider.get() as StringProvider,
    ).apply {
      // This branch is the catch-all, so a negative index also builds a
      // TimeSlotSelectionViewModel. Slot four feeds the constructor's handler and slot ten this
      // property.
      errorHandler = tenthProvider.get() as UnifiedErrorHandler
    }

  }
}
