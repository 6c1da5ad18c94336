/*
 * Given a UserCart, refreshes the cart, then runs selviVikRange for the offer and maps the result
 * to related-product items through the view model.
 */
package app.offers.flow

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Single
import kotlin.jvm.internal.Lambda

class SelmeTroFetchLambda(val manager: RelatedProductsViewModel, val offerId: String) :
    Lambda<Single<ArrayList<*>>>(1), Function1<UserCart, Single<ArrayList<*>>> {
    override fun invoke(userCart: UserCart): Single<ArrayList<*>> {
        // andThen subscribes to the selviVikRange result only after the cart fetch completes, so a
        // fetch error ends the chain first.
        return manager.processFetchCart
            .execute(FetchRequest.Get(userCart, false))
            .andThen(manager.selviVikRange.execute(SelmeTroData(offerId, userCart)))
            .map(SelmeTroRelatedProductsReference(manager)) as Single<ArrayList<*>>
    }
}
