/*
 * Passes flash offer activation failures to CyteRaViewModel's handleActivationError.
 */
package selvivik

class FlashActivationErrorConsumer(private val owner: CyteRaViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.handleActivationError(p1)
    }
}
