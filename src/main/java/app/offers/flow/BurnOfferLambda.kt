/*
 * Given a UserCart, burns the offer with offerId through the view model's burnOfferRange.
 */
package app.offers.flow

import be.dralera.core.model.dto.burnoffers.BurnOfferData
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import kotlin.jvm.internal.Lambda

public class BurnOfferLambda(
    val manager: RelatedProductsViewModel,
    val offerId: String
) : Lambda<Completable>(1), Function1<UserCart, Completable> {
    override fun invoke(userCart: UserCart): Completable {
        // ignoreElement drops the emitted value, so callers see only completion or the error.
        return manager.burnOfferRange.execute(BurnOfferData(offerId, userCart)).ignoreElement()
    }
}
