package app.cart.ui

/**
 * Returns the same kw0.g_2.d value on every call and takes no input.
 */
object CompletedResultProvider : () -> Any {
    override fun invoke(): Any {
        return kw0.g_2.d
    }
}
