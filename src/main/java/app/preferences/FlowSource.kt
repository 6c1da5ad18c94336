package app.preferences

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Exposes the promotion, loyalty and guest preferences as Rx streams.
 */
interface FlowSource {

    /** Stores the promotion subscribe flag as true */
    fun getPromotionFlow(): Completable

    fun getLoyaltyFlow(): Single<String>

    fun getGuestFlow(): Single<Boolean>
}
