package selvivik

/**
 * A stateless singleton, so one instance serves every caller that wants failures dropped.
 */
object NoopErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // errors are ignored
    }
}
