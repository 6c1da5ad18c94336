/*
 * Activity-scoped holder for the charity search navigator and analytics tracker, which the
 * fragment and the row click handler share.
 */
package charity.search

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.ui.base.BaseViewModel
import offers.overview.navigation.CharitySearchNavigator
import javax.inject.Inject

class CharitySearchViewModel @Inject constructor(
    log: LogSink,
    val charitySearchNavigation: CharitySearchNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log)
