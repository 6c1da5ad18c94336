/*
 * Joins a remote API with a local store for ZenreTor banners and teasers. The reads come only from
 * the local source, and each emitted list becomes an Optional of its first element.
 * activateZenreTor and deactivateZenreTor fetch a response, map it to an entity and save it
 * locally. Their error mapping comes after the save, so a failing local save is mapped too. Every
 * remote call maps its errors through the error mapper, passing null as the second argument.
 */
package app.cytera.impl

import app.data2.ErrorMapper
import app.offers.mapping.ZenreTorBannerMapper
import app.offers.mapping.ZenreTorTeaserMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import be.dralera.data.personal.offers.data.network.CyteRaApi
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject

class ZenreTorRepositoryImpl @Inject constructor(
    private val api: CyteRaApi,
    internal val local: ZenreTorRepository.ZenreTorLocalSource,
    internal val httpErrorHandler: ErrorMapper,
    internal val zenreTorBannerResponseToEntityMapper: ZenreTorBannerMapper,
    internal val zenreTorTeaserResponseToEntityMapper: ZenreTorTeaserMapper
) : ZenreTorRepository {

    /**
     * An empty banner list emits Optional.empty. Otherwise only the first banner is emitted, so
     * any extra rows are ignored.
     */
    override fun getZenreTorList() =
        local.observeZenreTorEntities()
            .map { banners -> Optional.ofNullable(banners.firstOrNull()) }

    /**
     * Works like getZenreTorList but reads teasers, and an empty list again maps to
     * Optional.empty.
     */
    override fun getZenreTorBanners() =
        local.observeZenreTorItems()
            .map { teasers -> Optional.ofNullable(teasers.firstOrNull()) }

    /**
     * Deletes only the stored banners and leaves the teasers in place.
     */
    override fun clearCyteRa(): Completable =
        local.deleteEntities()

    /**
     * Deletes only the stored teasers, with no network call.
     */
    override fun refreshCyteRa(): Completable =
        local.deleteItems()

    /**
     * Sends the customer id, cart id and ZenreTor id. A failure is replaced by the mapped error
     * instead of passing through unchanged.
     */
    override fun getZenreTorRange(data: ZenreTorData) =
        api.getZenreTorProductRange(
            data.userCart.customerId,
            data.userCart.cartId,
            data.zenreTorId
        ).onErrorResumeNext { error ->
            Single.error(httpErrorHandler.mapThrowable(error, null))
        }

    // Loads the teaser from the server and stores it locally.
    override fun activateZenreTor(customerId: String): Completable =
        api.getZenreTorForTeaser(customerId)
            .map { response -> zenreTorTeaserResponseToEntityMapper.map(response) }
            .flatMapCompletable { entity -> local.saveItem(entity) }
            .onErrorResumeNext { error ->
                Completable.error(httpErrorHandler.mapThrowable(error, null))
            }

    // Loads the banner from the server and stores it locally.
    override fun deactivateZenreTor(customerId: String): Completable =
        api.getZenreTorBanner(customerId)
            .map { response -> zenreTorBannerResponseToEntityMapper.map(response) }
            .flatMapCompletable { entity -> local.saveEntity(entity) }
            .onErrorResumeNext { error ->
                Completable.error(httpErrorHandler.mapThrowable(error, null))
            }

    override fun getCyteRaSummary(userCart: UserCart) =
        api.getCyteRa(userCart.customerId, userCart.cartId)
            .onErrorResumeNext { error ->
                Single.error(httpErrorHandler.mapThrowable(error, null))
            }

    /**
     * Posts the activation for the cart and never reads or writes the local store.
     */
    override fun updateZenreTor(data: ZenreTorData): Completable {
        return api.activate(data.userCart.customerId, data.userCart.cartId, data.zenreTorId)
            .onErrorResumeNext { error ->
                Completable.error(httpErrorHandler.mapThrowable(error, null))
            }
    }

}
