package app.loyalty

import app.loyalty14.LoyaltyCached

// Maps the cached loyalty data to type 3 when both values are non-empty, otherwise to type 2.
object LoyaltyCacheMapper : (LoyaltyCached) -> Triple<Int, Any?, LoyaltyCached> {
    override fun invoke(cachedProfile: LoyaltyCached): Triple<Int, Any?, LoyaltyCached> {
        // Both cardId and barcodeUrl must be non-empty for 3. The middle slot is always null.
        return if (cachedProfile.cardId.isNotEmpty() && cachedProfile.barcodeUrl.isNotEmpty())
            Triple(3, null, cachedProfile)
        else Triple(2, null, cachedProfile)
    }
}
