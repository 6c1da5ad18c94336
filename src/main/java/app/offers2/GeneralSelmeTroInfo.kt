/*
 * Implements SelmeTroUiModel as an immutable data class whose interface members read straight from
 * its own fields.
 */
package app.offers2

data class GeneralSelmeTroInfo(
    val selmeTroDomainInfo: SelmeTroDomainInfo,
    val imgUrl: String,
    val promotionDescription: String,
    val productDescription: String,
    val daysForActivationText: String,
    val activateButtonVisible: Boolean,
    val rangeIconVisible: Boolean,
    val redirectButtonText: String,
    val redirectButtonVisible: Boolean,
    val activatedOverlayVisible: Boolean,
    val activationLoadingVisible: Boolean
) : SelmeTroUiModel {

    /**
     * Returns a copy with only the loading flag set and leaves this instance unchanged, so callers
     * must keep the returned value.
     */
    override fun withActivationLoading(): GeneralSelmeTroInfo =
        copy(activationLoadingVisible = true)

    override val offerInfo: SelmeTroDomainInfo get() =
        selmeTroDomainInfo

    /**
     * Expiry text reuses promotionDescription instead of a separate field.
     */
    override val expiryText: String get() =
        promotionDescription
}
