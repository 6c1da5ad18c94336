/*
 * Pairs a ZenreTorDomainInfo with display text and visibility flags, forming one ListItem2 row of
 * type 1000 whose id comes from that domain info.
 */
package app.offers2

import listitem.ListItem2

data class ZenreTorUiModel(
    val domainInfo: ZenreTorDomainInfo,
    val title: String,
    val showTimer: Boolean,
    val activatedOverlayVisible: Boolean,
    val productImageUrl: String,
    val promotionDescription: String,
    val productDescription: String,
    val activateButtonVisible: Boolean,
    val redirectButtonText: String,
    val redirectButtonVisible: Boolean,
    val viewRangeActivatedIconVisible: Boolean,
    val redemptionDateText: String,
    val redemptionDateVisible: Boolean,
    val activationLoadingVisible: Boolean
) : ListItem2 {

    /**
     * The row id reuses the domain id, so the domain info decides row identity.
     */
    override val rowId: String
        get() = domainInfo.id

    override val rowType: Int
        get() = 1000

    override fun nestedContent(): List<ListItem2>? = null
}
