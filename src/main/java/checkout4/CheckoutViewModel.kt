/*
 * Drives the multi-step checkout: it tracks the shown step, keeps a back stack of earlier steps,
 * and turns redirects into titles and navigator calls. Redirects arrive through handleRedirect2,
 * which pushes the previous step before handleRedirect opens the new one, or through fetchRedirect
 * after an Rx lookup. navigateBack pops the stack and resolves the popped page against the cart.
 * Stream errors go to handleError, which shows minimum-spend or cart-not-found dialogs and passes
 * the rest to the unified handler.
 */
package checkout4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.alternatives.LambdaDispatcher
import app.aws.maintenance.RxFunctionAdapter
import app.checkout.RecentPageStack
import app.di.providers.CheckoutRepositoryImpl
import app.checkout5.CartRedirectMapper
import app.checkout5.CheckoutUseCases
import app.checkout5.CurrencySymbolCombiner
import app.checkout5.UserCartExecutor
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect
import be.dralera.feature.checkout.R
import common.CommonUtils
import feature.switching.IndexedConsumerFunction
import navigation.screens.MainNavigator
import navigation.screens.RedirectionHandler
import javax.inject.Inject

import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CheckoutViewModel @Inject constructor(
    internal val checkoutInteractor: CheckoutUseCases,
    val pageStackManager: RecentPageStack,
    internal val checkoutNavigator: MainNavigator,
    val alertMessageNavigator: ErrorDialogPresenter,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler
) : BaseViewModel(log), RedirectionHandler {

    /**
     * String resource id of the current step's title, set through setScreenTitle.
     */
    val screenTitle = MutableLiveData<Int>()

    /**
     * Passed as boostId to the next openScreen call; handleRedirect clears it after that one use.
     */
    internal var pendingSource: String? = null
    /**
     * Passed as showAlertTeamIfNeeded on every openScreen call; nothing here resets it.
     */
    internal var isPending: Boolean = false
    internal val statusMessage = MutableLiveData<String>()
    /**
     * Set by the guest checkout sheet when the user asked to change the delivery postal code.
     */
    val postalCodeChangeRequested = MutableLiveData<Boolean>()

    /** The name the guest details screen observes postalCodeChangeRequested by, to restore its address. */
    val addressRestoreEvent: MutableLiveData<Boolean> get() = postalCodeChangeRequested
    /**
     * Step last opened by handleRedirect; null until the first redirect, so handleRedirect2 pushes
     * nothing then.
     */
    var redirectId: Int? = null
    /**
     * Fires true once a redirect moves from step 0 to step 3 in handleRedirect2.
     */
    val reservationDone = SingleLiveEvent<Boolean>()
    /**
     * Starts false; checkoutState and getRedirections expose this same LiveData.
     */
    override val isLoading = MutableLiveData(false)

    /** The checkout's state as the step screens follow it: true while it is busy. */
    val checkoutState: LiveData<Boolean>
        get() = isLoading

    /**
     * The checkout repository behind the use cases; the app binds CheckoutService to
     * CheckoutRepositoryImpl, whose local state the checkout screen resets on cancellation.
     */
    internal val checkoutRepository: CheckoutRepositoryImpl
        get() = checkoutInteractor.getMinimumAmountUseCase.checkoutRepository as CheckoutRepositoryImpl
    fun navigateBack() {
        // An empty stack or a top entry of -1 means no earlier step, so the stack and the
        // navigator's history are cleared instead.
        if (pageStackManager.stack.isEmpty() || pageStackManager.peek() == -1) {
            log.d(CommonUtils.getSimpleClassName(this))
            pageStackManager.stack.clear()
            checkoutNavigator.clearNavigation()
        } else {
            val tag = CommonUtils.getSimpleClassName(this)
            // the peeked page is read but not logged
            pageStackManager.peek()
            log.d(tag)

            // Popped before the async lookup, so the page leaves the stack even when resolving it
            // fails.
            val pageToReturnTo = pageStackManager.stack.pop()
            // CartRedirectMapper turns the current cart and the popped page into the Redirect that
            // handleRedirect opens with default arguments.
            val observer = checkoutInteractor.userCartHelper.getUserCart().flatMap(
                LambdaDispatcher(10, CartRedirectMapper(checkoutInteractor, pageToReturnTo))
            )
            fetchRedirect(observer, this::handleRedirect, this::handleError)
        }
    }

    override fun handleError(throwable: Throwable) {
        log.e(CommonUtils.getSimpleClassName(this))
        when (throwable) {
            is AppException.RedirectionException -> {
                // Only screenId 1 is acted on; any other redirect id is just logged.
                when (throwable.redirect.screenId) {
                    1 -> {
                        val cartRedirect = checkoutInteractor.userCartHelper.getUserCart().flatMap(
                            LambdaDispatcher(4, UserCartExecutor(checkoutInteractor.getMinimumAmountUseCase))
                        )
                        // zip waits for the cart's minimum amount and the current currency and
                        // combines them into a (String, Double) pair. If either fails, the error
                        // goes to the second consumer and no dialog appears.
                        // checkNotNullFromProvides throws if the currency use case returns null.
                        val single = Single.zip(
                            cartRedirect,
                            Preconditions.checkNotNullFromProvides(checkoutInteractor.getCurrentCurrencyUseCase.execute(null)),
                            CurrencySymbolCombiner<Double, Currency, Pair<String, Double>>()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val subscriber = single.subscribe(
                            IndexedConsumerFunction(18, MinimumSpendDialogAction(this)),
                            IndexedConsumerFunction(15, ErrorHandlerAdapter(this))
                        )
                        // Held in disposables alongside this view model's other subscriptions.
                        disposables.add(subscriber)
                    }
                }
            }
            is AppException.CartNotFoundException -> {
                // The positive button runs CartResetAction on this view model.
                alertMessageNavigator.showAlertDialog(
                    title = R.string.application_cart_not_found_error_dialog_title,
                    message = R.string.application_cart_not_found_error_dialog_message,
                    positiveButtonText = R.string.application_cart_not_found_error_dialog_positive_button_title,
                    onPositiveClicked = CartResetAction(this)
                )
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    fun handleRedirect(
        redirect: Redirect,
        openingWallet: Boolean = false,
        requestCode: Int? = null,
        showResult: Boolean = false,
        resultMessage: String? = null
    ) {
        // Runs first, so an id outside 0–3 throws before redirectId, the stack or the navigator
        // change.
        setScreenTitle(redirect.id)
        redirectId = redirect.id
        if (redirect.invalidateNavigation) {
            // A redirect flagged invalidateNavigation trims the back stack through retainBelow
            // with the new id before the screen opens.
            pageStackManager.retainBelow(redirect.id)
        }
        checkoutNavigator.openScreen(
            redirect.id,
            openingWallet,
            requestCode,
            showResult,
            resultMessage,
            showAlertTeamIfNeeded = isPending,
            boostId = pendingSource)
        // Cleared after each open, so a pendingSource reaches only the next screen.
        pendingSource = null
    }

    /**
     * A null redirect does nothing. Example: with redirectId 0 and an incoming id 3, 0 is pushed,
     * reservationDone fires true, step 3 opens and redirectId becomes 3.
     */
    override fun handleRedirect2(redirect: Redirect?) {
        redirect ?: return
        redirectId?.let { lastRedirect ->
            pageStackManager.push(lastRedirect)
            // redirectId still holds the previous step here, since handleRedirect has not yet
            // replaced it.
            if (redirectId == 0 && redirect.id == 3) {
                reservationDone.postValue(true)
            }
            handleRedirect(redirect, false)
        } ?: handleRedirect(redirect, false)
    }


    /**
     * This exposes the loading state as the redirections stream that RedirectionHandler callers
     * observe as progress.
     */
    override fun getRedirections(): MutableLiveData<*>? = isLoading

    /**
     * postValue allows any thread; e.g. 2 posts your_details_screen_title, while 4 throws
     * UnknownException.
     */
    fun setScreenTitle(redirectId: Int) {
        screenTitle.postValue(
            when (redirectId) {
                0 -> R.string.order_details_screen_title
                1 -> R.string.slot_selection_screen_title
                2 -> R.string.your_details_screen_title
                3 -> R.string.order_summary_screen_title
                else -> throw AppException.UnknownException("Unknown checkout page $redirectId")
            }
        )
    }

    /**
     * Loading shows on subscribe and hides on success or error through doOnEvent, before onSuccess
     * or onError runs on the main thread.
     */
    fun fetchRedirect(
        observer: Single<Redirect>,
        onSuccess: (Redirect) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val scheduled = observer.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val withLoading = scheduled.doOnSubscribe(RxFunctionAdapter(9) { _: Disposable ->
            showLoading()
        })
        val withHideLoading: Single<Redirect> = withLoading.doOnEvent(BiConsumerAdapter { _, _ ->
            hideLoading()
        })
        val subscriber = withHideLoading.subscribe(
            IndexedConsumerFunction(19, onSuccess::invoke),
            IndexedConsumerFunction(16, onError::invoke)
        )
        disposables.add(subscriber)
    }
}
