/*
 * Ignores the given Disposable and sets every entry of the view model's fieldErrors to null.
 */
package app.loyalty7

import io.reactivex.disposables.Disposable

class ClearErrorsHandler(private val viewModel: LoyaltyCardViewModel) : (Disposable) -> Unit {

    override fun invoke(it: Disposable) {
        for ((_, field) in viewModel.fieldErrors) {
            field.value = null
        }
    }
}
