/*
 * Declares the 3-D Secure authorization call for a customer's cart, which returns a Completable.
 */
package melnolio

import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest

import io.reactivex.Completable

interface MelnolioAuthorizer {

   fun authorize(customerId: String, cartId: String, authorize3dsRequest: Authorize3dsRequest): Completable

}
