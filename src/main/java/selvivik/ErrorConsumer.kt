/*
 * Forwards a stream error to the view model's handleError method.
 */
package selvivik

class ErrorConsumer(private val receiver: SelviVikViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.handleError(p1)
    }
}
