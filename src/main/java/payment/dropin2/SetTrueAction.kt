/*
 * Function object that ignores the given Disposable and sets the view model's isLoading value to
 * true.
 */
package payment.dropin2

import io.reactivex.disposables.Disposable

class SetTrueAction(
    val viewModel: PaymentViewModel
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.isLoading.value = true
    }
}
