/*
 * Holds the navigator and analytics action used by the transfer-old-card screen, plus two values
 * the fragment copies from its arguments; both start null and stay null when absent.
 */
package app.transfer.oldcard

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import obnetia.ObneTiaListener
import app.module.LogSink
import app.navigation16.LinkNavigation
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import javax.inject.Inject

class TransferOldCardViewModel @Inject constructor(
    log: LogSink,
    val navigator: ObneTiaListener,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {
    var linkNavigation: LinkNavigation? = null
    var addToListData: ObneTiaData? = null
}
