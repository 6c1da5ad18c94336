/*
 * Launches USPScreenActivity with three delivery flags, a from-order-details flag and an optional
 * preselected delivery type, all as flat extras.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity

class UspScreen(
    private val fastDelivery: Boolean,
    private val nextDayDelivery: Boolean,
    private val collectDelivery: Boolean,
    private val preselectedDeliveryType: Int? = null,
    private val fromOrderDetails: Boolean = false,
) : FragmentScreen() {
    /**
     * This secondary constructor covers the three-flag case. It fixes preselectedDeliveryType to
     * null and fromOrderDetails to false, the same values the primary constructor's defaults give.
     */
    constructor(
        fastDeliveryTitle: Boolean, nextDayDelivery: Boolean,
        collectDelivery: Boolean
    ) : this(
        fastDelivery = fastDeliveryTitle,
        nextDayDelivery = nextDayDelivery,
        collectDelivery = collectDelivery,
        preselectedDeliveryType = null,
        fromOrderDetails = false
    )


    override fun createIntent(context: Context): Intent {
        return Intent(context, USPScreenActivity::class.java).apply {
            putExtra("be.dralera.debug.usp.fast.delivery", fastDelivery)
            putExtra("be.dralera.debug.usp.next.day.delivery", nextDayDelivery)
            putExtra("be.dralera.debug.usp.collect.delivery", collectDelivery)
            // MainNavigatorImpl.openUsp always sets this flag to true.
            putExtra("be.dralera.debug.from.order.details.screen", fromOrderDetails)
            // A null preselectedDeliveryType is still written, as a null Serializable extra.
            putExtra("be.dralera.debug.preselected.delivery.type", preselectedDeliveryType)
        }
    }
}
