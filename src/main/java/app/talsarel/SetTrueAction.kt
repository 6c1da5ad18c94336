package app.talsarel

import io.reactivex.disposables.Disposable

/**
 * ProfileAvailabilityChain runs this on subscribe to post true to isDialogVisible from any thread.
 */
class SetTrueAction(private val viewModel: PlusCardViewModel) : (Disposable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Disposable) {
        viewModel.isDialogVisible.postValue(true)
    }
}
