/*
 * Called with a subscription's Disposable, which it ignores; it only switches the view model to
 * its loading state.
 */
package app.velsario

import io.reactivex.disposables.Disposable

internal class ReloadOnEventAction(
    private val viewModel: CampaignDetailsViewModel
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
