package checkout2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import analytics.events2.LoyaltyTrackedEvent
import be.dralera.core.model.dto.checkout.RedirectionInfo

internal class RedirectClickableSpan(
		val linkColor: Int,
		val fragment: OrderSummaryFragment
	) : ClickableSpan() {


        /**
         * Each click is tracked first and then sets a redirect. Setting LiveData.value requires
         * the main thread.
         * Type 6 is the order-summary easy-access time-slot link.
         */
        override fun onClick(widget: View) {
            val viewModel = fragment.expandStateContract
            viewModel.analyticsTracker.track(LoyaltyTrackedEvent(6), null)
            viewModel.redirectLiveData.value = RedirectionInfo.Redirect(1, false)
        }

        /**
         * Replaces the default span look: no underline, and text drawn in linkColor.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.setUnderlineText(false)
            paint.color = linkColor
        }
    }
