package app.coroutines

import app.coroutines2.coExecuteJobOrHandleError
import app.ui.base.BaseViewModel
import kotlinx.coroutines.Job

/**
 * Runs block in the view model's scope, so it is cancelled with the view model; a failure goes to
 * the view model's handleError instead of crashing.
 */
fun BaseViewModel.launch(block: suspend () -> Unit): Job = coExecuteJobOrHandleError(block)
