/*
 * Wraps a GeneralSelmeTroInfo so one offer serves both as a SelmeTroUiModel and as a ListItem2
 * row, forwarding each offer member to the wrapped info.
 */
package app.offers2

import listitem.ListItem2

data class GoldSelmeTro(val generalOfferInfo: GeneralSelmeTroInfo)
    : SelmeTroUiModel, ListItem2 {

    /**
     * Wraps the copied info again so the result is still a GoldSelmeTro.
     */
    override fun withActivationLoading(): SelmeTroUiModel =
        GoldSelmeTro(generalOfferInfo.withActivationLoading())

    override val offerInfo: SelmeTroDomainInfo get() =
        generalOfferInfo.selmeTroDomainInfo

    override val expiryText: String get() =
        generalOfferInfo.promotionDescription

    /**
     * The row id is the offer's domain id, so rows for the same offer share an id.
     */
    override val rowId: String
        get() = generalOfferInfo.selmeTroDomainInfo.id

    /**
     * Row type 1001 differs from ZenreTorUiModel's 1000 and OfferProductsDescription's 1004.
     */
    override val rowType: Int
        get() = 1001

    override fun nestedContent(): List<ListItem2>? = null
}
