package selvivik.consent

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.offers.navigation.OffersNavigator
import app.options.DynamicOpt
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation.strategy.NavigationStrategy
import javax.inject.Inject

/**
 * The personal-offers consent screen: it shows the communication-preference options it was opened
 * with, lets the user tick them, and saves them on confirm before opening the personal offers.
 */
class SelviVikConsentViewModel @Inject constructor(
    val interactor: SelviVikInteractor,
    val navigator: OffersNavigator,
    unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink
) : BaseViewModel(log) {

    init {
        errorHandler = unifiedErrorHandler
    }

    val optsLiveData = MutableLiveData<List<DynamicOpt>>()

    private var navigationStrategy: NavigationStrategy? = null

    // The screen that opened the consent (for example "plus-card"); the offers list opens for it.
    private var screen: String = ""

    /**
     * Takes the screen's arguments. A view model kept across recreation keeps the options the
     * user already ticked.
     */
    fun start(strategy: NavigationStrategy?, opts: List<DynamicOpt>, screen: String) {
        navigationStrategy = strategy
        this.screen = screen
        if (optsLiveData.value == null) {
            optsLiveData.value = opts
        }
    }

    fun onOptionToggled(opt: DynamicOpt, checked: Boolean) {
        opt.checked = checked
        optsLiveData.value = optsLiveData.value
    }

    /**
     * Saves the options as they are ticked now; on success the personal offers open for the
     * calling screen, a failure goes to the error handler and the screen stays.
     */
    fun onConfirmClicked() {
        disposables.add(
            interactor.saveConsent(optsLiveData.value.orEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ navigator.openOffersList(screen) }, { handleError(it) })
        )
    }

    // Leaving without confirming saves nothing.
    fun onCloseClicked() {
        navigationStrategy?.let { navigator.goBackFrom(it) } ?: navigator.finishFlow()
    }
}
