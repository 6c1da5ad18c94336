/*
 * Contract for a local loyalty card cache. The card id and barcode image are saved, fetched and
 * loaded through Completables, and updates are pushed on changes.
 */
package app.loyalty.card

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

interface CachedCardStore {
    val cardId: String

    fun saveCardId(cardId: String): Completable

    fun fetchCard(url: String?): Completable

    fun clear()

    fun loadImage(fromCache: Boolean): Completable

    fun hasCardId(): Boolean

    val imagePath: String

    fun hasImage(): Boolean

    val changes: PublishSubject<CachedLoyaltyCard>

    fun observeCard(): Maybe<CachedLoyaltyCard>
}
