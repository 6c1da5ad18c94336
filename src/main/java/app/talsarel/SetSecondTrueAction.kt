package app.talsarel

import io.reactivex.disposables.Disposable

/**
 * Ignores the Disposable it gets and posts true to isDrariVioLoading; postValue works from any
 * thread.
 */
class SetSecondTrueAction(private val viewModel: PlusCardViewModel) : (Disposable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Disposable) = viewModel.isDrariVioLoading.postValue(true)
}
