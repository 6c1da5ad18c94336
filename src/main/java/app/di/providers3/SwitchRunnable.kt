/*
 * Packs several unrelated one-step side effects into a single Rx Action, where run() casts target
 * to the type its branch expects. Any taskId other than 0 to 3 falls into the
 * AddIngredientsViewModel branch. A target that does not match its taskId therefore throws
 * ClassCastException when the action runs, not when it is built.
 */
package app.di.providers3

import addingredients.ui.AddIngredientsViewModel
import app.user.UserInfoLoader
import be.dralera.synomex.recipes.R
import io.reactivex.functions.Action
import shoppinglistui.SnackbarActionStyle as ActionStyle
import shoppinglistui.SnackbarAction
import shoppinglistui.SnackbarMessage
import timeslot.TimeSlotSelectionViewModel

// taskId selects which deferred action is run against target
class SwitchRunnable(val target: Any, val taskId: Int) : Action {
    override fun run() {
        when (taskId) {
            0 -> {
                val viewModel = target as LaunchViewModel
                viewModel.fetchStartupData()
            }
            1 -> {
                val prefDataSource = target as AppStartupController
                // The flag's key is a string literal written here, not a shared constant.
                prefDataSource.localStorage.setBoolean("be.dralera.my.ibiza.release.happened", true)
            }
            2 -> {
                target as TimeSlotSelectionViewModel
                target.isLoading.value = false
            }
            3 -> {
                val target = target as UserInfoLoader
                // Completing a subject is final, so onNext calls made on it after this emit
                // nothing.
                target.loadUserInfoSubject.onComplete()
            }
            else -> {
                val target = target as AddIngredientsViewModel
                // With a null store the snackbar is skipped, but internalNavigation.dismiss()
                // still runs.
                target.store?.showSnackbar(
                    SnackbarMessage(
                        target.stringRepository.getString(R.string.synomex_products_added_to_basket),
                        5000,
                        SnackbarAction(
                            label = target.stringRepository.getString(android.R.string.ok),
                            style = ActionStyle.NONE
                        ),
                    )
                )
                target.internalNavigation.dismiss()
            }
        }
    }
}
