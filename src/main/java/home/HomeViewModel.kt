/*
 * Loads home content as Rx subscriptions held in disposables. It fetches the on_home messages,
 * fetches the superPlus_card messages only when three boolean checks agree, and sends a Home
 * screen event. Both fetches run on the io scheduler, and their results are observed on the main
 * thread. It also turns a scanned product's first category into an analytics event.
 */
package home

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.scanner.ScannerScanFound
import analytics.screen.ScreenEvent
import home2.TaldeZoLoginGate
import app.module.LogSink
import app.productdetails.navigation.ProductDetailsNavigation
import app.ui.base.BaseViewModel
import app.utils.ProfileUnavailableException
import utils.StringUtils
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sdk.connection.SdkSession

class HomeViewModel @Inject constructor(
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val navigation: ProductDetailsNavigation,
    val interactor: TaldeZoLoginGate,
    private val profileAvailability: SdkSession?,
    log: LogSink
) : BaseViewModel(log) {


    fun loadContent() {
        // Failures of this fetch reach handleError, unlike the gated lookup below, whose errors
        // are dropped.
        disposables.add(
            interactor.taldeZoManager
                .getMessages("on_home")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, ErrorHandlerReference(this))
        )

        // The zip passes its three results to FeatureGateCondition; a null session counts as
        // false, while a null loginStateChecker makes the zip fail and IgnoreErrorHandler swallows
        // the error.
        disposables.add(
            Single.zip(
                (profileAvailability?.getConnectionState() as Single<Boolean>?) ?: Single.just(false),
                interactor.loginStateChecker?.checkProfileAvailability()
                    ?: Single.error(ProfileUnavailableException()),
                StringUtils.execute(interactor.checkLoginStateUseCase),
                FeatureGateCondition
            )
                .filter(BooleanIdentity)
                .flatMapCompletable(SuperPlusCardLookup(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, IgnoreErrorHandler)
        )

        analyticsTracker.execute(ScreenEvent("Home"), null)
    }

    fun logProductDetails(details: ProductDetails) {
        // Track event
        val category = details.categories?.firstOrNull()
        val event = ScannerScanFound(
            details.code,
            TrackedCategory(
                category?.code ?: "",
                category?.nameNonLocalized ?: "",
                productsCount = category?.productCount
            )
        )
        analyticsTracker.execute(event, null)
    }

}
