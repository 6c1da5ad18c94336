/*
 * Declares the single operation that identifies empties from QR data for a cart, which completes
 * or fails without a value.
 */
package empties3

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest
import io.reactivex.Completable

interface EmptiesSource {

    fun identify(request: QrDataRequest, userCart: UserCart): Completable
}
