/*
 * Loads the digital wallet screen's data as soon as it is created. A balance request fills
 * walletDetail and a history request fills walletState, each run on the io scheduler and observed
 * on the main thread. Each shows loading on subscribe and hides it when it finishes, and failures
 * are routed to handleError. Construction also passes a DigitalWalletPage to the analytics
 * tracker. handleError shows a dialog for one specific digital-wallet exception reason and
 * otherwise picks one of two injected error handlers by whether a tab was selected.
 */
package digitalwallet

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.digital.wallet.R
import app.usecase.execute
import javax.inject.Inject
import listitem.ListItem2
import app.module.LogSink
import app.offers.ui.OffersView
import app.wallet.digital.DigitalWalletPage
import ui.state.UIState as UiState
import app.digitalwallet.usecase.DigitalWalletUseCases
import digitalwallet.model.DigitalWalletBalanceInfo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DigitalWalletViewModel @Inject constructor(logger: LogSink, val interactor: DigitalWalletUseCases, val navigator: OffersView, private val backStackErrorHandler: UnifiedErrorHandler, private val digitalWalletsErrorHandler: UnifiedErrorHandler, private val analyticsTracker: AsyncAction<TrackingKeyProvider>) : BaseViewModel(logger) {
    /**
     * Null unless the fragment passes a tab; it is read at error time to pick the error path.
     */
    var selectedTab: String? = null
    val walletState = MutableLiveData<UiState<ListItem2>>()
    val walletDetail = MutableLiveData<DigitalWalletBalanceInfo>()

    init {
        MutableLiveData<Any>()

        val workScheduler = Schedulers.io()
        val detailSource = interactor.balanceInfoUseCase.execute().subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread())
        // doOnEvent fires on both success and error, so loading is hidden either way.
        val detailWithEvents: Single<DigitalWalletBalanceInfo> = detailSource.doOnSubscribe(WalletRefreshHandler(this)).doOnEvent(
            WalletDetailFailureHandler(this))
        val detailObserver = detailWithEvents.subscribe(WalletDetailObserver(this), InteractorErrorHandler(this))
        disposables.add(detailObserver)

        val historySource = interactor.historyUseCase.execute().subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread())
        val historyWithEvents: Single<List<ListItem2>> = historySource.doOnSubscribe(WalletRetryHandler(this)).doOnEvent(
            WalletListFailureHandler(this))
        val historyObserver = historyWithEvents.subscribe(WalletListObserver(this), AnalyticsErrorHandler(this))
        disposables.add(historyObserver)

        analyticsTracker.execute(DigitalWalletPage(), null)
    }

    override fun handleError(throwable: Throwable) {
        // Only a DigitalWalletsException with this exact reason string gets the dialog; every
        // other throwable goes to an injected handler.
        if (throwable is AppException.DigitalWalletsException && throwable.reason == "customerNotIbizaMember") {
            navigator.showProductDetails(R.string.my_digital_wallet_general_error_dialog_title, R.string.my_digital_wallet_general_error_dialog_message,
                R.string.my_digital_wallet_general_error_dialog_action, null, false) {
                    // Dismissing the dialog steps back when no tab was selected, or shows the
                    // content otherwise.
                    if (selectedTab == null) {
                        navigator.stepBack()
                    } else {
                        navigator.showContent()
                    }
                }
        } else {
            (if (selectedTab == null) backStackErrorHandler else digitalWalletsErrorHandler).onHandle(throwable)
        }
    }
}
