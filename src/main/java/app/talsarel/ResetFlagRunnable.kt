/*
 * RxJava Action that clears the one view-model flag chosen by flagType when it runs.
 */
package app.talsarel

import io.reactivex.functions.Action

class ResetFlagRunnable(
    private val viewModel: PlusCardViewModel,
    private val flagType: FlagType
) : Action {
    enum class FlagType { OFFERS_LOADED, DIALOG_VISIBLE }

    override fun run() {
        when (flagType) {
            // Assigning value uses setValue, so this branch must run on the main thread.
            FlagType.OFFERS_LOADED -> viewModel.isOffersLoaded.value = false
            FlagType.DIALOG_VISIBLE -> viewModel.isDialogVisible.postValue(false)
        }
    }
}
