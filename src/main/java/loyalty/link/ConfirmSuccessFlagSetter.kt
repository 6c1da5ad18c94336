/*
 * Posts true to the view model's linkSucceeded whenever it is invoked with a Disposable, which it
 * ignores.
 */
package loyalty.link

import io.reactivex.disposables.Disposable

class ConfirmSuccessFlagSetter(private val viewModel: LoyaltyLinkViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.linkSucceeded.postValue(true)
    }
}
