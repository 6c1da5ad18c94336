/*
 * Standard offer list row that wraps general offer info together with a height dimension and a
 * background drawable. Its domain info, expiry text and row id all come from the wrapped info.
 */
package app.offers2

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import listitem.ListItem2

data class StandardSelmeTro(
    val generalOfferInfo: GeneralSelmeTroInfo,
    @DimenRes val offerHeightRes: Int,
    @DrawableRes val offerBackground: Int,
) : SelmeTroUiModel, ListItem2 {
    /**
     * Also sets the activation-loading flag on generalOfferInfo, through its own copy.
     */
    override fun withActivationLoading(): SelmeTroUiModel {
        return StandardSelmeTro(
            generalOfferInfo = this.generalOfferInfo.withActivationLoading(),
            offerHeightRes = this.offerHeightRes,
            offerBackground = this.offerBackground
        )
    }

    override val offerInfo: SelmeTroDomainInfo
        get() = generalOfferInfo.selmeTroDomainInfo
    /**
     * The expiry text reads the promotion description rather than a separate expiry field.
     */
    override val expiryText: String get() = generalOfferInfo.promotionDescription
    override val rowId: String get() = generalOfferInfo.selmeTroDomainInfo.id
    /**
     * Row type 1002 keeps this row apart from OffersHeader, which uses 1003.
     */
    override val rowType: Int get() = 1002

    override fun nestedContent(): List<ListItem2>? = null
}
