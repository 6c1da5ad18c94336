/*
 * Holds the screen's state and the services that its listeners, spans and callbacks reach into:
 * navigator, error presenter, string provider and analytics tracker.
 */
package zalvonex

import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import app.loyalty10.PermissionDependencies
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.fenvorix.FenvoRixNavigator
import sdk.connection.SdkSession
import app.platform.StringProvider
import javax.inject.Inject

class ZalvoNexViewModel @Inject constructor(
    val interactor: PermissionDependencies,
    val session: SdkSession?,
    val alertMessageNavigator: ErrorDialogPresenter,
    val navigator: FenvoRixNavigator,
    val stringRepository: StringProvider,
    val genericErrorItem: ErrorItem,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink
) : BaseViewModel(log) {
    /**
     * Starts false; the terms checkbox listener writes it, and termsChecked is this same instance.
     */
    val checkedState = MutableLiveData<Boolean>(false)
    val termsChecked: MutableLiveData<Boolean> = checkedState
    /**
     * eventsLiveData is this same object, which the fragment observes.
     */
    val events = SingleLiveEvent<Unit>()
    val eventsLiveData: SingleLiveEvent<Unit> = events
}
