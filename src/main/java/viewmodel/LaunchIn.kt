package viewmodel

import app.coroutines2.coExecuteJobOrHandleError
import app.di.factory5.LoadLatestDataAction
import app.di.factory5.ShoppingListViewModel
import kotlinx.coroutines.Job

/**
 * Runs [action] in the view model's scope, so it ends with the view model; a failure goes to the
 * view model's handleError.
 */
fun ShoppingListViewModel.launchIn(action: LoadLatestDataAction): Job =
    coExecuteJobOrHandleError { action() }
