/*
 * Carries a banner's image and redirect URLs, click flag, page data and three beacon strings, and
 * appears in a list as a row of fixed type 1100 with no nested rows.
 */
package be.dralera.feature.criteo.data.model.banner

import app.cart.gift.BeaconProvider
import listitem.ListItem2

data class CriteoBannerImage(
    val imageUrl: String? = null,
    val redirectUrl: String,
    val clickable: Boolean,
    override val onClickBeacon: String,
    override val onLoadBeacon: String,
    override val onViewBeacon: String,
    val pageUid: String? = null,
    val isPromotion: Boolean = false,
) : ListItem2, BeaconProvider {

    override val rowType: Int = 1100
    override val rowId: String = "1100"

    override fun nestedContent(): List<ListItem2>? = null
}
