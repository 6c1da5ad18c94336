package app.coroutines2

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in viewModelScope and passes failures to handleError2. The returned Job lets callers
 * cancel it.
 */
fun BaseViewModel.coExecuteJobOrHandleError(block: suspend () -> Unit): Job {
    return viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }
    }
}

/**
 * Will don't return reference to the Job instance
 */
fun BaseViewModel.coExecuteOrHandleError(block: suspend () -> Unit) {
    viewModelScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }
    }
}

/**
 * Starts block in the view model's scope and hands back its job, so a caller can cancel a run
 * that is still pending (a debounce, for example). Errors are not caught here.
 */
fun BaseViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** The same for a caller that names the view model explicitly. */
fun launchInScope(viewModel: BaseViewModel, block: suspend () -> Unit): Job =
    viewModel.viewModelScope.launch { block() }
