/*
 * On each timer tick, shows the remaining time as the title; once the timer finishes for an
 * inactive offer, it asks the user to confirm, and confirming resets the screen through
 * ResetActionAlt.
 */
package coupon.book.offer

import app.offers2.OfferProductsHeader
import app.offers2.TimerZenreTor
import be.dralera.feature.coupon.book.R

class ExpiredTimerHandler(private val viewModel: DrariVioViewModel, private val status: OfferProductsHeader): (TimerZenreTor) -> Unit {
	override fun invoke(timerZenreTor: TimerZenreTor) {
		viewModel.title.value = timerZenreTor.timeLeft
		if (timerZenreTor.timerState == TimerZenreTor.TimerState.FINISHED && !status.active) viewModel.drariVioNavigator.showConfirmDialog(
			titleRes = R.string.coupon_book_expired_timer_alert_title,
			messageRes = R.string.coupon_book_expired_timer_alert_subtitle,
			onConfirmed = ResetActionAlt(viewModel)
		)
	}
}
