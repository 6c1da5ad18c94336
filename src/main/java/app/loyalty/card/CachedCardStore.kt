package app.loyalty.card

import kw0.c_2
import kw0.d_2
import rx.maybe.o_2
import zw0.b_2

interface CachedCardStore {
    /**
     * CardCacheStore reads this from a file, so check hasCardId first.
     */
    val cardId: String

    fun saveCardId(cardId: String): c_2

    fun fetchCard(url: String?): c_2

    fun clear()

    fun loadImage(fromCache: Boolean): d_2

    fun hasCardId(): Boolean

    val imagePath: String

    fun hasImage(): Boolean

    val changes: b_2<CachedLoyaltyCard>

    fun observeCard(): o_2<CachedLoyaltyCard>
}
