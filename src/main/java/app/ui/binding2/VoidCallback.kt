package app.ui.binding2

/**
 * Callback with no argument and no result, run by calling invoke.
 */
interface VoidCallback {

    fun invoke()
}
