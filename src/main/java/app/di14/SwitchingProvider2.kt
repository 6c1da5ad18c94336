/*
 * Builds one of several objects from eleven injected providers, choosing what to build by the
 * fixed id given at construction. The provider slots have no fixed meaning: each branch of get()
 * reads every slot and casts it to the type that branch needs. A caller must therefore pass the
 * providers in the order the chosen branch reads them, and a mismatch shows up only as a
 * ClassCastException when get() runs. Ids 0 to 5 go through errorHandler(), which switches on id a
 * second time to pick the navigator wrapper. The companion's create() fills the slots for id 5,
 * taking seven of them from shared holder instances.
 */
package app.di14

import app.account.UserRepository
import app.address.routing.AddressNavigator
import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import domain.auth.GuestStatusUseCase
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.platform.EnvironmentConfig
import benefits.BenefitAvailabilityChecker
import calendar.CalendarSource
import shop.category.ObserveCategoriesUseCase
import app.categories2.CategoryRepository
import app.categories2.CategoryTreeTracker
import app.userprefs.LoadSelroRelUseCase
import app.config3.ConfigurationLoader
import app.async.tasks.ConfigurationLookupUseCase
import app.async.tasks.PromotionsCategoryVisibleUseCase
import app.callables2.ConfigurationRepository
import app.checkout2.SupportPhoneNumberUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.scope.DateFormatting
import app.checkout.delivery.CheckoutRepository
import app.checkout.delivery.DeliveryTypeViewModel
import prirotro.DigitalCardUseCases
import digital.receipts.DigitalReceiptsListUseCase
import digital.receipts.ReceiptsStreamUseCase
import digital.receipts.SwitchReceiptsUseCase
import a9.ErrorActionDispatcher
import a9.ErrorCodeResolver
import errors.ErrorCodeResolverFactory
import a9.ErrorListener
import a9.ErrorMessageKeyResolver
import errors.ErrorMessageKeyResolverFactory
import app.featuretoggles.FeatureToggleFlowByType
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import javax.inject.Provider
import java.util.TimeZone
import legal.LoadLegalPageContentUseCase
import app.factory.singleton.PaginationMapper
import app.factory.singleton.SortOptionMapper
import app.module.CrashReporter
import app.module.ModuleFactory
import app.module.LogSink
import app.module.ModuleProvider
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty6.RequestDigitalCardUseCase
import navigation.screens.MainNavigator
import app.receipts3.GetMyReceiptsUseCase
import app.navigation10.Navigator
import loyalty.support.OptGroupMapper
import app.validation.PrivacyPolicyRule
import app.cart.mapper.ProductDetailsMapper
import productlisting.ProductSearchUseCase
import product.repository.ProductSearchRepository
import app.receipts.ReceiptHeaderMapper
import app.receipts.details.ReceiptsOverviewViewModel
import app.dralalor.DralaLorOnlyUseCase
import app.dralalor.DralaLorUseCases
import app.dralalor.GetMyDigitalReceiptImageUseCase
import app.dralalor.SaveBitmapToAndroidMediaStoreUseCase
import app.dralalor.screens.DigitalReceiptView
import resources.BooleanReader
import app.selection2.ProductSelectionStore
import app.sortfilter.FacetMapper
import app.sortfilter.QuickFilterMapper
import app.sortfilter.SearchQueryParser
import app.ui.callbacks2.StatusListener
import app.platform.StringProvider
import app.toggles.FeatureToggles
import app.user.FullUserInfoUseCase
import app.user.GetUserInfoSingleUseCase
import app.ui.base.BaseViewModel

/**
 * Builds the binding selected by [id] from the eleven providers it was given.
 */
class SwitchingProvider2<T>(
  val `provider`: Provider<*>,
  val provider1: Provider<*>,
  val provider2: Provider<*>,
  val provider3: Provider<*>,
  val provider4: Provider<*>,
  val provider5: Provider<*>,
  val provider6: Provider<*>,
  val provider7: Provider<*>,
  val provider8: Provider<*>,
  val provider9: Provider<*>,
  val provider10: Provider<*>,
  val id: Int
) : Factory<T> {

  /**
   * Ids 0 to 5 share the error handler setup and differ only in the type that wraps the two
   * navigators.
   */
  fun errorHandler(): UnifiedErrorHandler {
    // All eleven slots are read before the when below picks a branch, so each call asks every
    // provider once. A provider in the wrong slot fails here with ClassCastException, not when the
    // object is constructed.
    val log = provider.get() as LogSink
    val remoteLogger = provider1.get() as CrashReporter
    val alertMessageNavigator = provider2.get() as ErrorDialogPresenter
    val errorHandlingNavigator = provider3.get() as StatusListener
    // Slots 4, 5 and 6 are all cast to ErrorItem, so no cast catches a swap between them; only the
    // slot order decides which item is generic, server or connection. For example, create() puts
    // ClientValidationErrorDialog's holder in slot 4, so it becomes genericErrorItem.
    val genericErrorItem = provider4.get() as ErrorItem
    val serverErrorItem = provider5.get() as ErrorItem
    val connectionErrorItem = provider6.get() as ErrorItem
    // The constructor calls below do not follow slot order: errorMatcher (slot 7) is passed ahead
    // of the three ErrorItem values (slots 4 to 6), so a reordering has to change both places.
    val errorMatcher = provider7.get() as ErrorCodeResolver
    val genericErrorMatcher = provider8.get() as ErrorMessageKeyResolver
    val genericErrorActor = provider9.get() as ErrorActionDispatcher
    val stringRepository = provider10.get() as StringProvider
    // Ids 0 to 4 each pick their own wrapper. Every other id, including 5 (the one create() uses),
    // gets ErrorItemListener. Every wrapper shows the error dialog; only ErrorItemDismissOnCloseHandler
    // (id 0) reports the close as onDismiss, the others as onRetry.
    return when (id) {
      // All six branches pass the same ten values in the same positions and differ only in the
      // third argument. Each call constructs a new UnifiedErrorHandler.
      0 -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorItemDismissOnCloseHandler(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
      1 -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorItemAltListener(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
      2 -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorRetryNavigator(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
      3 -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorItemRetryOnCloseHandler(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
      4 -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorItemClickHandler(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
      else -> UnifiedErrorHandler(
          log,
          remoteLogger,
          ErrorItemListener(alertMessageNavigator, errorHandlingNavigator),
          errorMatcher,
          genericErrorItem,
          serverErrorItem,
          connectionErrorItem,
          genericErrorMatcher,
          genericErrorActor,
          stringRepository
      )
    }
  }

  /**
   * T is erased at runtime, so the casts to T cannot be checked here. A T that does not match the
   * id fails where the caller first uses the result, not inside get().
   */
  @Suppress(names = ["UNCHECKED_CAST"])
  override fun `get`(): T {
    // Nothing is cached, so each get() constructs a new object. Ids 0 to 10 have their own
    // branches. Any other value, including a negative one, falls to ProductSearchUseCase, which
    // reads ProductSearchRepository from both slot 0 and slot 1, so only their order tells the two
    // apart.
    return when (id) {
      // Ids 0 to 5 share this delegation, and errorHandler() switches on the same id again. Id 5
      // has no branch of its own there, so it falls to that method's else case.
      0 -> errorHandler() as T
      1 -> errorHandler() as T
      2 -> errorHandler() as T
      3 -> errorHandler() as T
      4 -> errorHandler() as T
      5 -> errorHandler() as T
      // The slots map one to one, in order, onto the constructor parameters. Slot 4's cast is
      // split across two lines but reads a single provider.
      6 -> DralaLorUseCases(
          (provider.get() as DigitalReceiptsListUseCase),
          (provider1.get() as GetMyReceiptsUseCase),
          (provider2.get() as GetMyDigitalReceiptImageUseCase),
          (provider3.get() as SupportPhoneNumberUseCase),
          (provider4.get() as
              SaveBitmapToAndroidMediaStoreUseCase),
          (provider5.get() as DralaLorOnlyUseCase),
          (provider6.get() as GetUserInfoSingleUseCase),
          (provider7.get() as FeatureToggleFlowByType),
          (provider8.get() as ReceiptsStreamUseCase),
          (provider9.get() as SwitchReceiptsUseCase),
          (provider10.get() as DateFormatting)
      ) as T
      // UnifiedErrorHandler is read three times in this branch (slots 3, 9 and 10), each through a
      // separate get() call. Whether these give the same instance depends on the providers passed
      // in.
      7 -> {
        // The result is typed as BaseViewModel so that the errorHandler property can be assigned
        // below.
        val viewModel: BaseViewModel = DeliveryTypeViewModel(
            (provider.get() as CheckoutRepository),
            (provider1.get() as AddressNavigator),
            (provider2.get() as LogSink),
            (provider3.get() as UnifiedErrorHandler),
            (provider4.get() as ErrorListener),
            (provider5.get() as AsyncAction<TrackingKeyProvider>),
            (provider6.get() as ErrorDialogPresenter),
            (provider7.get() as Navigator),
            (provider8.get() as MainNavigator),
            (provider9.get() as UnifiedErrorHandler)
        )
        // The property is set only after the constructor returns, so code running inside
        // DeliveryTypeViewModel's constructor does not see this value through the property.
        viewModel.errorHandler = provider10.get() as UnifiedErrorHandler
        // Returned after the assignment, so the caller always receives a view model whose
        // errorHandler comes from slot 10.
        viewModel as T
      }
      // Follows the same construct-then-assign pattern as id 7. Here slot 4 and slot 10 both
      // supply a UnifiedErrorHandler, one as a constructor argument and one through the property.
      8 -> {
        // The Map from provider8 is an unchecked cast, so its key and value types are not checked
        // here.
        val viewModel: BaseViewModel = ReceiptsOverviewViewModel(
            (provider.get() as DralaLorUseCases),
            (provider1.get() as DigitalReceiptView),
            (provider2.get() as ErrorDialogPresenter),
            (provider3.get() as ProductSelectionStore),
            (provider4.get() as UnifiedErrorHandler),
            (provider5.get() as AsyncAction<TrackingKeyProvider>),
            (provider6.get() as ReceiptHeaderMapper),
            (provider7.get() as CalendarSource),
            (provider8.get() as Map<Int, TimeZone>),
            (provider9.get() as LogSink)
        )
        // As in id 7, the assignment comes after construction and overrides whatever the
        // constructor left in errorHandler.
        viewModel.errorHandler = provider10.get() as UnifiedErrorHandler
        viewModel as T
      }
      // Slot 3 here is ConfigurationLoader, and id 10 reads the same type from slot 10, so one
      // provider instance can be shared between the two setups only at different positions.
      9 -> DigitalCardUseCases(
          (provider.get() as ConfigurationLookupUseCase),
          (provider1.get() as LoadSelroRelUseCase),
          (provider2.get() as OptGroupMapper),
          (provider3.get() as ConfigurationLoader),
          (provider4.get() as RequestDigitalCardUseCase),
          (provider5.get() as LoadLegalPageContentUseCase),
          (provider6.get() as PrivacyPolicyRule),
          (provider7.get() as GetLoyaltyUseCase),
          (provider8.get() as GetSupportPhoneNumberUseCase),
          (provider9.get() as FullUserInfoUseCase),
          (provider10.get() as SaveLoyaltyUseCase)
      ) as T
      // Slot 0 is a StringProvider here, whereas errorHandler() reads StringProvider from slot 10,
      // so the two setups cannot be built with the same slot order.
      10 -> ObserveCategoriesUseCase(
          (provider.get() as StringProvider),
          (provider1.get() as CategoryRepository),
          (provider2.get() as EnvironmentConfig),
          (provider3.get() as GuestStatusUseCase),
          (provider4.get() as BooleanReader),
          (provider5.get() as
              PromotionsCategoryVisibleUseCase),
          (provider6.get() as BenefitAvailabilityChecker),
          (provider7.get() as UserRepository),
          (provider8.get() as FeatureToggleFlowByType),
          (provider9.get() as CategoryTreeTracker),
          (provider10.get() as ConfigurationLoader)
      ) as T
      else -> ProductSearchUseCase(
          (provider.get() as ProductSearchRepository),
          (provider1.get() as ProductSearchRepository),
          (provider2.get() as ConfigurationRepository),
          (provider3.get() as FeatureToggles),
          (provider4.get() as SortOptionMapper),
          (provider5.get() as FacetMapper),
          (provider6.get() as ProductDetailsMapper),
          (provider7.get() as QuickFilterMapper),
          (provider8.get() as SearchQueryParser),
          (provider9.get() as PaginationMapper),
          (provider10.get() as CategoryTreeTracker)
      ) as T
    }
  }

  /**
   * Only id 5 has a factory helper here; providers for the other ids must be built through the
   * constructor directly.
   */
  companion object {
    /**
     * Builds the provider for id 5, taking the fixed factories from their shared instances.
     */
    @JvmStatic
    fun create(
      alertMessageNavigatorProvider: DelegateProvider<*>,
      errorHandlingNavigatorProvider: DelegateProvider<*>,
      genericErrorActorProvider: DelegateProvider<*>,
      stringRepositoryProvider: DelegateProvider<*>
    ): SwitchingProvider2<UnifiedErrorHandler> {
      // The seven fixed slots come from shared holder instances, so every provider made by
      // create() uses the same factory objects, and only the four arguments differ between calls.
      val logSinkFactory = ModuleProvider.InstanceHolder.INSTANCE
      val crashReporterFactory = ModuleFactory.InstanceHolder.INSTANCE
      // These three holders fill slots 4, 5 and 6 in this order, which makes them the generic,
      // server and connection error items respectively.
      val genericErrorItemFactory = ClientValidationErrorDialog.Holder.instance
      val serverErrorItemFactory = ServerErrorDialog.Holder.instance
      val connectionErrorItemFactory = NetworkConnectionErrorDialog.Holder.instance
      val errorCodeResolverFactory = ErrorCodeResolverFactory.InstanceHolder.INSTANCE
      val errorMessageKeyResolverFactory = ErrorMessageKeyResolverFactory.InstanceHolder.INSTANCE
      // The argument order matches the slot reads in errorHandler(): the two navigators go to
      // slots 2 and 3, and the action dispatcher and string provider go to slots 9 and 10. The
      // fixed id 5 sends get() through errorHandler().
      return SwitchingProvider2(
          logSinkFactory,
          crashReporterFactory,
          alertMessageNavigatorProvider,
          errorHandlingNavigatorProvider,
          genericErrorItemFactory,
          serverErrorItemFactory,
          connectionErrorItemFactory,
          errorCodeResolverFactory,
          errorMessageKeyResolverFactory,
          genericErrorActorProvider,
          stringRepositoryProvider,
          5
      )
    }
  }
}
