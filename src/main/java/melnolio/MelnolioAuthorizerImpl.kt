/*
 * Implements MelnolioAuthorizer by forwarding the customer id, cart id and request to
 * MelnolioApi.authorize3ds.
 */
package melnolio

import be.dralera.feature.checkout.melnolio.data.MelnolioApi
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest

import javax.inject.Inject

import io.reactivex.Completable

class MelnolioAuthorizerImpl @Inject constructor(val melnolioApi: MelnolioApi) : MelnolioAuthorizer {

   override fun authorize(
      customerId: String,
      cartId: String,
      authorize3dsRequest: Authorize3dsRequest
   ): Completable {
      // Two fixed string arguments go between the cart id and the request on every call, so
      // callers cannot vary them.
      return melnolioApi.authorize3ds(
         customerId,
         cartId,
         "authorize3dSecure",
         "webmobile",
         authorize3dsRequest
      )
   }

}
