/*
 * Declares the offer operations the rest of the app calls, taking a UserCart and typed values
 * instead of raw ids. The paged details call takes one OfferDetailsPagingRequest that bundles the
 * cart, the offer id and the paging values.
 */
package dallevex

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.drarivio.model.ActivationStatus
import be.dralera.data.drarivio.model.request.OfferDetailsPagingRequest
import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import io.reactivex.Completable
import io.reactivex.Single

interface DrariVioRepository {

    fun getDrariVioOffers(
        activationStatus: ActivationStatus,
        userCart: UserCart,
        fieldsSet: String
    ): Single<DrariVioListInfoResponse>

    fun activateOffer(
        userCart: UserCart,
        offerId: String
    ): Completable

    fun getOfferDetails(request: OfferDetailsPagingRequest): Single<DrariVioOfferDetailsPagingResponse>
}
