/*
 * Function object for error resumption that wraps a throwable, after mapping, in a failed Single.
 */
package offers.activation

import app.charity2.BurnOffer
import io.reactivex.Single

internal class FreeDeliveryErrorMapLambda(
    private val dependencies: FreeDeliveryOfferDependencies
) : (Throwable) -> Single<BurnOffer> {

    override fun invoke(exception: Throwable): Single<BurnOffer> {
        return Single.error(dependencies.freeDeliveryOfferActivationErrorMapper.map(exception))
    }
}
