package app.di.providers

import account.AccountUpdateRequest
import addressform.AddressFormViewModel
import addressroutes.AddressSearchDirections
import app.binding.combine.OptionalValue
import auth.TokenLocalDataSource
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.feature.digital.receipts.R as ReceiptsR
import be.dralera.my.R
import cache.InMemoryCache
import cartfetch.CartFetchViewModel
import app.categories2.CategoryLocalDataSource
import categories.CategoryMemoryCache
import categorylist.CategoryListViewModel
import changepassword.ChangePasswordViewModel
import checkoutflow.CheckoutFlowViewModel
import common.CommonUtils
import confirmation.ConfirmationViewModel
import dropin.DropinLogStorage
import favorites.FavoritesViewModel
import home.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import lists.ShoppingListLocalDataSource
import app.loyalty.LoyaltyViewModel
import more.MoreViewModel
import offers.OfferLocalDataSource
import orderdetails.OrderDetailsViewModel
import orders.OrdersErrorCallback
import orders.OrdersLoadedCallback
import orders.OrdersViewModel
import payment.PaymentViewModel
import paymentmethods.PaymentMethodsViewModel
import paymentroutes.PaymentMethodDirections
import app.cart2.ProductListViewModel
import app.profile2.ProfileFragment
import app.receipts.details.DigitalReceiptViewModel
import refdata.RefDataLocalSource
import autosuggest.SearchViewModel
import session.SessionManager
import startup.StartupAction
import stores.StoreLocalDataSource
import app.performance.trace.PerformanceTracer
import app.ui.base.BaseFragment

/** Runs one of several deferred actions against [target]; [action] selects which one. */
class DispatchRunnable(
    private val target: Any,
    private val action: Int
) : Action {

    /**
     * target must be of the type that matches action, or the cast throws ClassCastException. Any
     * value outside 0 to 28, including a negative one, falls to the else branch.
     */
    override fun run() {
        val emptyText = ""
        when (action) {
            0 -> {
                val repository = target as TimeSlotRepositoryImpl
                repository.cachedSlots = null
                repository.cartCountProcessor.onNext(OptionalValue(3))
            }
            1 -> {
                val localSource = target as RefDataLocalSource
                localSource.preferences.putString("be.dralera.my.ref_data", null)
            }
            2 -> {
                val dataSource = target as CategoryLocalDataSource
                dataSource.storage.put("SAVE CATEGORIES", null)
            }
            3 -> {
                val cache = target as CategoryMemoryCache
                cache.categories.clear()
            }
            4 -> {
                val dataSource = target as TokenLocalDataSource
                val preferences = dataSource.storage
                // All three token keys are removed together, so the guest flag does not outlive
                // the tokens.
                preferences.remove("be.dralera.my.access_token")
                preferences.remove("be.dralera.my.refresh_token")
                preferences.remove("be.dralera.my.account_guest")
            }
            5 -> {
                val cache = target as InMemoryCache
                cache.entries.clear()
            }
            6 -> {
                val viewModel = target as CheckoutFlowViewModel
                viewModel.loadingState.hide()
            }
            7 -> {
                val dataSource = target as StoreLocalDataSource
                dataSource.dao.clear()
            }
            8 -> {
                val dataSource = target as ShoppingListLocalDataSource
                dataSource.dao.clear()
            }
            9 -> {
                val viewModel = target as CartFetchViewModel
                viewModel.fetchState.onNext(FetchState.Processing)
            }
            10 -> {
                val viewModel = target as OrdersViewModel
                val single = viewModel.repository.load().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val onLoaded = OrdersLoadedCallback(viewModel)
                val onFailed = OrdersErrorCallback(viewModel)
                // The observer is added to disposables so that it can be disposed with the view
                // model's other subscriptions.
                val observer = single.subscribe(onLoaded::invoke, onFailed::invoke)
                viewModel.disposables.add(observer)
            }
            11 -> {
                val fragment: BaseFragment = target as ProfileFragment
                val screenName = CommonUtils.getSimpleClassName(fragment)
                fragment.analytics.trackScreen(screenName)
            }
            12 -> (target as StartupAction).execute()
            13 -> {
                val viewModel = target as ProductListViewModel
                viewModel.reload(true)
            }
            14 -> {
                val viewModel = target as FavoritesViewModel
                viewModel.refresh()
            }
            15 -> {
                val viewModel = target as SearchViewModel
                val value = viewModel.queryHolder.state().query.value
                // A null query runs the search with an empty string instead.
                viewModel.search(value ?: emptyText, false)
            }
            16 -> {
                val viewModel = target as DigitalReceiptViewModel
                val isActivated = viewModel.isActivated
                val view = viewModel.view
                // Both outcomes use the same title string. Only the snackbar kind depends on
                // isActivated.
                if (isActivated) {
                    view.showSuccessSnackbar(ReceiptsR.string.digital_receipts_snackbar_title)
                } else {
                    view.showErrorSnackbar(ReceiptsR.string.digital_receipts_snackbar_title)
                }
            }
            17 -> {
                val dataSource = target as OfferLocalDataSource
                dataSource.cache.items.clear()
            }
            18 -> {
                val viewModel = target as HomeViewModel
                // isRefreshing is posted before loadContent starts, so the refresh indicator is
                // set first.
                viewModel.isRefreshing.postValue(true)
                viewModel.loadContent()
            }
            19 -> {
                val viewModel = target as ConfirmationViewModel
                viewModel.closeEvent.setValue(Unit)
            }
            20 -> {
                val viewModel = target as LoyaltyViewModel
                viewModel.isLoading.setValue(false)
            }
            21 -> (target as PaymentViewModel).selectStep(1)
            22 -> {
                val viewModel = target as MoreViewModel
                viewModel.tracker.trackPage("More")
            }
            23 -> {
                val viewModel = target as PaymentMethodsViewModel
                // Navigates only when a payment method is selected. Otherwise the action does
                // nothing.
                if (viewModel.selectedPaymentMethod.value as PaymentMethodTypeModel? != null) {
                    val directions = PaymentMethodDirections(0)
                    viewModel.navigator.navigate(directions, null)
                }
            }
            24 -> {
                val viewModel = target as ChangePasswordViewModel
                // The message is set in both branches. Logged-in users get an account update, and
                // guests are sent back.
                viewModel.message.setValue(R.string.change_password_password_changed)
                if (viewModel.isLoggedIn) {
                    val interactor = viewModel.interactor
                    val request = AccountUpdateRequest(3, enabled = false)
                    val completable = interactor.accountRepository.update(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // Both callbacks are empty, so neither success nor failure of the update is
                    // reported.
                    val observer = completable.subscribe({ }, { })
                    viewModel.disposables.add(observer)
                } else {
                    viewModel.navigator.navigateBack()
                }
            }
            25 -> {
                val logStorage = target as DropinLogStorage
                // The stored logs are overwritten with an empty string, not removed.
                logStorage.preferences.putString("be.dralera.my.dropin.logs", "")
            }
            26 -> {
                val manager = target as SessionManager
                // The scheduler is cancelled before the current session is stopped and the manager
                // is reset.
                manager.scheduler.cancel()
                manager.currentSession().stop()
                manager.reset()
            }
            27 -> {
                val viewModel = target as OrderDetailsViewModel
                viewModel.navigator.navigateBack()
            }
            28 -> {
                val viewModel = target as AddressFormViewModel
                // The search text is cleared before navigating, so the search screen receives only
                // the current postcode.
                viewModel.updateSearchText("")
                val directions = AddressSearchDirections(viewModel.currentPostcode())
                viewModel.navigator.navigate(directions, null)
            }
            else -> {
                // Reached for every action code not listed above, so a wrong code surfaces here as
                // a ClassCastException.
                val viewModel = target as CategoryListViewModel
                val callback = CategoryListViewModel.TraceCallback(viewModel)
                PerformanceTracer.stopTraces(
                    viewModel.trace,
                    "[PERF] HTTP: Categories",
                    "[PERF] Overall: Categories",
                    "leave_action",
                    callback
                )
                // isTracing is cleared only after stopTraces has been called with the trace and
                // callback.
                viewModel.isTracing = false
            }
        }
    }
}
