package app.injection8

import app.checkout.store.SearchStoreViewModel

/**
 * A touch on the results list or the panel posts dialogVisibility, as the other screens' touch
 * actions do, so the screen can close the keyboard.
 */
class GroupTouchAction(private val viewModel: SearchStoreViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dialogVisibility.postValue(true)
    }
}
