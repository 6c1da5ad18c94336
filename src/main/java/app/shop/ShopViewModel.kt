/*
 * Holds the shop tab's state in three LiveData flags and runs the calls that load messages and
 * send analytics. On creation it subscribes once to the feature toggle flow turned into a Single
 * and writes the result into backEnabled on the main thread. Every subscription here sends its
 * errors to handleError and is added to the base class's disposables.
 */
package app.shop

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.TrackedCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import app.misc.MiscUtils
import app.garnorex.ProductNavigation
import rxextensions.toSingle
import analytics.scanner.ScannerScanFound
import analytics.screen.ScreenEvent
import javax.inject.Inject

class ShopViewModel @Inject constructor(
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val navigator: ProductNavigation,
    val interactor: ShopInteractor,
    log: LogSink
) : BaseViewModel(log) {

    val backEnabled = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val spinnerVisible = MutableLiveData<Boolean>()

    init {
        interactor.getCurrentFeatureToggleValueUseCase
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveDataValueSetter(backEnabled), ErrorRelay(this))
            .also { disposables.add(it) }
    }

    /**
     * Every call opens home with the current back flag, whatever the status. null and values
     * outside 0 to 3 change nothing else.
     */
    fun onLoadStatusChanged(status: Int?) {
        navigator.openHome(MiscUtils.isTrue(backEnabled.value))
        // 0 and 1 end the refresh, 2 and 3 start it
        when (status) {
            1,
            0 -> {
                // postValue lets this run off the main thread; the value reaches observers later
                // on the main thread.
                refreshing.postValue(false)
            }
            2,
            3 -> {
                refreshing.postValue(true)
            }
        }
    }

    /**
     * The "on_eShop" messages are fetched on the io scheduler, and a successful result is ignored.
     */
    fun loadShop() {
        interactor.taldeZoManager
            .getMessages("on_eShop")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, ErrorHandlerRef(this))
            .also { disposables.add(it) }

        // The screen event is sent at once on each call, without waiting for the message fetch.
        analyticsTracker.execute(ScreenEvent("Shop"), null)
    }

    /**
     * The EAN becomes the tracked product code, and the category values arrive already defaulted
     * by the caller.
     */
    fun onProductDetailsLoaded(categoryCode: String, categoryName: String, categoryProductCount: Int?, ean: String) {
        analyticsTracker.execute(
            ScannerScanFound(
                productCode = ean,
                category = TrackedCategory(
                    code = categoryCode,
                    name = categoryName,
                    productsCount = categoryProductCount
                )
            ),
            null
        )
    }
}
