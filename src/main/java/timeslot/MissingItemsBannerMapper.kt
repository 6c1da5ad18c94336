package timeslot

import app.platform.StringProvider
import checkout3.CheckoutService
import listitem.ListItem2
import javax.inject.Inject

/**
 * Puts the missing-items banner on top of the rows of products that are missing in the chosen
 * slot. Built from the same pair of dependencies as SlotNotSelectedErrorMapper.
 */
class MissingItemsBannerMapper @Inject constructor(
    val stringProvider: StringProvider,
    private val checkoutService: CheckoutService,
) {
    // An empty row list stays empty: the banner only explains rows that are shown.
    fun addBanner(items: List<ListItem2>, message: String): List<ListItem2> =
        if (items.isEmpty()) items else listOf<ListItem2>(MissingItemsBannerTsrjItem(message)) + items
}
