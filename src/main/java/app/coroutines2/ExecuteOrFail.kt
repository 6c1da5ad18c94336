package app.coroutines2

import app.ui.base.BaseViewModel

/**
 * Runs block on the view model at once; an exception it throws goes to the view model's
 * handleError instead of the caller.
 */
fun <T : BaseViewModel> T.executeOrFail(block: T.() -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        handleError(e)
    }
}
