/*
 * Reacts only to a LOST status. It fetches the free-gift threshold, shows the lost dialog with it,
 * records an analytics event and sets the status back to NOTLOST.
 */
package app.cart.ui

import app.analytics.events7.TrackedEventPreset
import app.rx.IoScheduler
import app.rx.MainScheduler
import app.utils.asRx
import be.dralera.core.model.dto.dranelio.DraneLioStatus
import be.dralera.my.R

internal class FreeGiftLostObserver(
    private val viewModel: CartViewModel,
) : (DraneLioStatus) -> Unit {

    override fun invoke(status: DraneLioStatus) {
        if (status == DraneLioStatus.LOST) {
            // If the request fails, the dialog still shows, with 120 in its title.
            var threshold = 120
            val disposable = viewModel.cartInteractor.freeGiftThreshold.asRx()
                .subscribeOn(IoScheduler)
                .observeOn(MainScheduler)
                .subscribe({
                    threshold = it
                    showLostDialog(threshold)
                }, {
                    viewModel.handleError(it)
                    showLostDialog(threshold)
                })
            viewModel.disposables.add(disposable)
            viewModel.analyticsTracker.execute(TrackedEventPreset(15), null)
            // This reset runs right away, without waiting for the threshold request.
            viewModel.updateDraneLioStatus(DraneLioStatus.NOTLOST)
        }
    }

    /**
     * Formats the threshold into the title; the message takes no arguments.
     */
    private fun showLostDialog(threshold: Int) {
        val title = viewModel.stringRepository.getFormattedString(R.string.free_gift_lost_title, threshold)
        val message = viewModel.stringRepository.getString(R.string.free_gift_lost_message)
        viewModel.cartNavigation.showFreeGift(title, message)
    }
}
