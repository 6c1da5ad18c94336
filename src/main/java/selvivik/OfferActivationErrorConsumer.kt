/*
 * Passes offer activation failures to OfferDetailViewModel's handleActivationError method.
 */
package selvivik

class OfferActivationErrorConsumer(private val owner: OfferDetailViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.handleActivationError(p1)
    }
}
