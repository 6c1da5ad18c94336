/*
 * Implements DeliveryNavigation on WebNavigator. Home pages are reached by resetting the stack to
 * a HomeActivityScreen with a page name. Delivery options go out as extras on an Intent when
 * fromUspScreen is set, or else open the time-slot reservation screen. returnWithData sends back a
 * single boolean extra.
 */
package app.delivery.nav

import android.content.Intent
import app.navigation13.HomeActivityScreen
import javax.inject.Inject
import navigation.screens.TimeSlotReservationScreen
import pelmeto.WebNavigator

internal class DeliveryNavigator @Inject constructor(
    private val appRouter: WebNavigator
) : DeliveryNavigation {

    override fun openShop() {
        appRouter.resetToItem(HomeActivityScreen(page = "Shop"))
    }

    /**
     * Same stack reset as openShop, but on the default page.
     */
    override fun openShopWithoutTitle() {
        appRouter.resetToItem(HomeActivityScreen())
    }

    override fun navigateToDeliveryOptions(
        preselectedDeliveryType: Int?,
        errorDeliveryType: String?,
        fromUspScreen: Boolean,
        openSlotSelection: Boolean
    ) {
        // This branch runs only when fromUspScreen is true, which is why that extra is written as
        // a literal true.
        if (fromUspScreen) {
            appRouter.openExternalIntent(
                Intent().apply {
                    putExtra(
                        "be.dralera.debug.preselected.delivery.type",
                        preselectedDeliveryType
                    )
                    putExtra(
                        "be.dralera.debug.error.delivery.type",
                        errorDeliveryType
                    )
                    putExtra(
                        "be.dralera.debug.from.usp.screen",
                        true
                    )
                    putExtra(
                        "be.dralera.debug.slot.selection.screen.open",
                        openSlotSelection
                    )
                }
            )
        } else {
            appRouter.showItemAt(
                TimeSlotReservationScreen(
                    forceGoToSelectService = !openSlotSelection,
                    errorDeliveryType = errorDeliveryType,
                    preselectedDeliveryType = preselectedDeliveryType
                ), 991
            )
        }
    }

    override fun returnWithData(serviceable: Boolean) {
        appRouter.openExternalIntent(Intent().apply {
            putExtra("be.dralera.debug.navigator.extra.data.key", serviceable)
        })
    }

    override fun openMore() {
        appRouter.resetToItem(HomeActivityScreen(page = "More"))
    }
}
