package offers.activation

import io.reactivex.Single

internal class FreeDeliveryErrorMapLambda(
    private val dependencies: FreeDeliveryOfferDependencies
) : (Throwable) -> Single<Unit> {

    /**
     * Never emits a value; always fails with the mapped error.
     */
    override fun invoke(exception: Throwable): Single<Unit> {
        return Single.error(dependencies.freeDeliveryOfferActivationErrorMapper.map(exception))
    }
}
