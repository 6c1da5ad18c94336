package viewmodel

import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts [block] in the view model's scope, so it ends with the view model; a failure goes to the
 * view model's handleError instead of crashing.
 */
fun BaseViewModel.launchAction(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleError(throwable) }, block = block)
