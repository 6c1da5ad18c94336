/*
 * Holds the dependencies that the bottom sheet fragment calls directly, plus the LiveData into
 * which the fragment posts the mapped switcher state for its data binding.
 */
package app.telvivia.activation

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import dratenia.LansaRioDependencies
import app.lansario.LansaRioDto
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject
import telvivia.TelviviaView

class TelviviaBottomSheetViewModel @Inject constructor(
    log: LogSink,
    val telviviaNavigation: TelviviaView,
    val telviviaInteractor: LansaRioDependencies,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    val telviviaDetailsLiveData = MutableLiveData<LansaRioDto>()
}
