package viewmodel

import app.coroutines2.coExecuteOrHandleError
import app.ui.base.BaseViewModel

/**
 * Runs block in the view model's scope; a failure goes to the view model's error handling.
 */
fun BaseViewModel.launchCoroutine(block: suspend () -> Unit) = coExecuteOrHandleError(block)
