/*
 * Subscribe callback that shows the view model's loading indicator; the disposable argument is
 * ignored.
 */
package app.createaccount2

import io.reactivex.disposables.Disposable

class CreateAccountSubscribeAction(private val viewModel: CreateAccountViewModel) :
    (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        viewModel.showLoading()
    }
}
