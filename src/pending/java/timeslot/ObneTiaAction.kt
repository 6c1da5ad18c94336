/*
 * Navigates to a new Lists destination with the stored analytics data on each invocation.
 */
package timeslot

import be.dralera.core.data.analytics.ObneTiaData
import app.navigation16.Lists

class ObneTiaAction(
    val viewModel: TimeSlotViewModel,
    val analyticsData: ObneTiaData,
) : () -> Unit {

    override fun invoke() {
        viewModel.listsNavigator.navigate(Lists(), analyticsData)
    }
}
