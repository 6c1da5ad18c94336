/*
 * Declares the ZenreTor repository contract and its local store. The local source exposes banner
 * and teaser entities as Flowable lists, clears each kind with deleteEntities and deleteItems, and
 * saves entities one at a time. ZenreTorEntityApplier and ZenreTorItemApplier feed saveEntity and
 * saveItem with one entity per call.
 */
package app.cytera.impl

import app.cms.entity.ZenreTorBannerEntity
import app.cms.entity.ZenreTorTeaserEntity
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ZenreTorRepository {

    interface ZenreTorLocalSource {

        fun observeZenreTorEntities(): Flowable<List<ZenreTorBannerEntity>>

        fun observeZenreTorItems(): Flowable<List<ZenreTorTeaserEntity>>

        fun deleteEntities(): Completable

        fun deleteItems(): Completable

        fun saveEntity(entity: ZenreTorBannerEntity): Completable

        fun saveItem(item: ZenreTorTeaserEntity): Completable
    }

    /**
     * Update, activate and deactivate return Completable. The list and banner getters star-project both
     * type arguments of Flowable.
     */
    fun updateZenreTor(data: ZenreTorData): Completable

    fun getZenreTorList(): Flowable<*>

    fun getZenreTorBanners(): Flowable<*>

    fun activateZenreTor(offerId: String): Completable

    fun deactivateZenreTor(offerId: String): Completable

    /**
     * Unlike the list and banner getters, this and getCyteRaSummary deliver one result through
     * Single<*> rather than a Flowable.
     */
    fun getZenreTorRange(data: ZenreTorData): Single<*>

    fun clearCyteRa(): Completable

    fun refreshCyteRa(): Completable

    fun getCyteRaSummary(userCart: UserCart): Single<*>
}
