package app.ui.base

/**
 * Placeholder for callback that does nothing
 */
@Suppress("UNUSED_PARAMETER")
object NoOpNegativeCallback : () -> Unit {
    /**
     * Default click handler, so an unset button simply does nothing.
     */
    override fun invoke() = Unit
}
