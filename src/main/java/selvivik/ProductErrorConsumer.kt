package selvivik

/**
 * A failure to fetch the product details only means the activation event is not sent; the
 * activation itself already succeeded, so nothing is shown to the user.
 */
object ProductErrorConsumer : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
    }
}
