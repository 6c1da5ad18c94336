/*
 * Implements the remote source that SelmeTroRepositoryImpl wraps, and each method is a single
 * SelviVikApi call whose Single or Completable is returned as is. Calls taking a UserCart pass its
 * customerId and cartId. Calls taking SelmeTroData read the same two IDs from its userCart and add
 * selmeTroId as offerId. getBoostConnectInfo is the one method here that passes no IDs at all.
 */
package app.cytera.impl

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.BoostConnectInfo
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroListResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelmeTroResponse
import be.dralera.data.personal.offers.data.model.retrofit.response.SelviVikSummaryResponse
import be.dralera.data.personal.offers.data.network.SelviVikApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Only forwards IDs from UserCart and SelmeTroData to the api as named arguments. Errors are
 * mapped later in SelmeTroRepositoryImpl, not here.
 */
class SelmeTroRemoteSourceImpl @Inject constructor(
    val api: SelviVikApi,
) : SelmeTroRepository.SelmeTroRemoteSource {

    override fun getSelmeTroRange(data: SelmeTroData): Single<SelmeTroResponse> {
        // The api method name is plural, getSelviVikRange, unlike the interface method. The
        // offer ID comes from data.selmeTroId.
        return api.getSelviVikRange(
            customerId = data.userCart.customerId,
            cartId = data.userCart.cartId,
            offerId = data.selmeTroId
        )
    }

    /**
     * Completes or fails with the raw api error, which SelmeTroRepositoryImpl.activateAll maps
     * afterwards.
     */
    override fun activateAll(userCart: UserCart): Completable {
        return api.activateAll(
            customerId = userCart.customerId,
            cartId = userCart.cartId
        )
    }

    override fun getSelviVik(userCart: UserCart): Single<SelmeTroListResponse> {
        return api.getSelviVik(
            customerId = userCart.customerId,
            cartId = userCart.cartId
        )
    }

    override fun getSelviVikSummary(userCart: UserCart): Single<SelviVikSummaryResponse> {
        return api.getSelviVikSummary(
            customerId = userCart.customerId,
            cartId = userCart.cartId
        )
    }

    /**
     * Uses the same ID set as getSelmeTroRange: customer and cart from data.userCart, and the
     * offer from data.selmeTroId.
     */
    override fun activate(data: SelmeTroData): Completable {
        return api.activate(
            customerId = data.userCart.customerId,
            cartId = data.userCart.cartId,
            offerId = data.selmeTroId
        )
    }

    /**
     * Takes nothing from a cart, unlike every other method in this class.
     */
    override fun getBoostConnectInfo(): Single<BoostConnectInfo> {
        return api.getBoostConnectInfo()
    }
}
