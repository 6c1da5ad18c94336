package home2

import io.reactivex.functions.Function3

/**
 * The digital receipts teaser may be offered only on the Ibiza home, to a signed-in (non-guest)
 * user, and while the receipt-type setting is on. The setting is read like the other boolean
 * settings: only "true", in any case, counts as on.
 */
object ReceiptsTeaserConditionsCombiner : Function3<Boolean, Boolean, String, Boolean> {
    override fun apply(isIbiza: Boolean, isSignedIn: Boolean, receiptTypeSetting: String): Boolean =
        isIbiza && isSignedIn && receiptTypeSetting.toBoolean()
}
