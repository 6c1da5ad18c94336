package app.ui.binding2

/**
 * Callback taking one untyped argument. Neither type parameter appears in invoke.
 */
interface ValueCallback<P0, R> {

    fun invoke(p0: Any?)
}
