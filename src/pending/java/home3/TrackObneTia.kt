/*
 * Navigates to a new lists destination through the presenter's lists navigation and passes the
 * captured analytics data along.
 */
package home3

import app.navigation16.Lists
import be.dralera.core.data.analytics.ObneTiaData

class TrackObneTia(
    private val viewModel: HomePresenter,
    private val analyticsData: ObneTiaData
) : Function0<Unit> {
    override fun invoke() {
        viewModel.listsNavigation.navigate(Lists(), analyticsData)
    }
}
