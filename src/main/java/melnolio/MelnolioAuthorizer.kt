package melnolio

import aw0.b_2
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest

/**
 * Authorizes a 3D Secure request for one customer's cart.
 */
interface MelnolioAuthorizer {

   fun authorize(customerId: String, cartId: String, authorize3dsRequest: Authorize3dsRequest): b_2

}
