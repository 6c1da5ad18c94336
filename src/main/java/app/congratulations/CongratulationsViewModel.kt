/*
 * View model for the congratulations screen, built by injection. On creation it runs two
 * loyalty-transition use cases on the io scheduler and observes them on the main thread: one marks
 * the flow finished and one marks this screen as shown. Their subscriptions are held in the base
 * class's disposables. The fragment writes message, linkNavigation and addToListData, and reads
 * stringRepository, personalInfoNavigator and analyticsTracker directly.
 */
package app.congratulations

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.ui.base.BaseViewModel
import app.navigation16.LinkNavigation
import app.module.LogSink
import loyalty.transition.LoyaltyTransitionDependencies
import accountnavigation.AnalyticsTracker
import app.platform.StringProvider
import be.dralera.core.data.analytics.ObneTiaData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CongratulationsViewModel @Inject constructor(
    log: LogSink,
    val stringRepository: StringProvider,
    val personalInfoNavigator: AnalyticsTracker,
    interactor: LoyaltyTransitionDependencies,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    var linkNavigation: LinkNavigation? = null
    val message = MutableLiveData<String>()

    var addToListData: ObneTiaData? = null

    init {
        val loyaltyCongratulations = MutableLiveData<String?>()

        // Success is ignored and errors only print a stack trace, so a failed mark leaves the
        // screen working.
        disposables.add(
            interactor.markTransitionFlowFinishedUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, StackTracePrinter)
        )

        // Success logs the screen name under this class's simple name, and errors go to the base
        // class's handleError.
        disposables.add(
            interactor.markTransitionFlowScreenIsShownUseCase.execute("congratulations_screen")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { log.d(javaClass.simpleName, "congratulations_screen") },
                    ::handleError
                )
        )
    }
}
