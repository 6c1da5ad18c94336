/*
 * Holds the partner list shown by the activated-partners grid and turns order-update callbacks
 * into navigation to the partner-activated screen. The analytics tracker is public so that the
 * fragment can record its start event.
 */
package app.partners.activated

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.listeners2.OrderListener
import app.charity2.PartnerDto
import app.module.LogSink
import app.ui.base.BaseViewModel
import offers.overview.navigation.OffersOverviewNavigator
import listitem.ListItem2
import javax.inject.Inject

class PartnersViewModel @Inject constructor(
    private val navigator: OffersOverviewNavigator,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink
) : BaseViewModel(logger), OrderListener {

    val partners = MutableLiveData<List<ListItem2>>()

    override fun onOrderUpdated(partnerDetails: PartnerDto) {
        navigator.showPartnerActivated(partnerDetails)
    }
}
