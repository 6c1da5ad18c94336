/*
 * Holder for a timed offer row that shows either a live countdown or the model's title in the
 * footer. Bind stores the model, cancels any running timer and starts a fresh
 * ZenreTorCountdownTimer when showTimer is set. Attach and detach events pause and resume that
 * timer, so a row that leaves the window stops ticking and a reattached row restarts from the
 * current time. Button and content clicks go to a CouponEventListener.
 */
package app.drarivio.offers

import android.view.View
import app.binding.combine.setDebouncedClickListener
import app.coupon.binding.CouponDetailBinding
import app.drarivio.activation.CouponEventListener
import app.offers2.ZenreTorUiModel
import calendar.CalendarSource
import viewholder.BaseProductViewHolder

class ZenreTorViewHolder(
    val binding: CouponDetailBinding,
    private val timeProvider: CalendarSource,
    private val zenreTorContract: CouponEventListener
) : BaseProductViewHolder<ZenreTorUiModel>(binding.root) {

    /**
     * The one timer this holder owns; null means none runs.
     */
    private var countDownTimer: ZenreTorCountdownTimer? = null
    /**
     * Kept so a row that is detached and reattached without a new bind can restart its timer.
     */
    private var boundModel: ZenreTorUiModel? = null

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                val model = boundModel ?: return
                // The null check keeps attach from starting a second timer when bind has already
                // started one.
                if (model.showTimer && countDownTimer == null) startTimer(model)
            }

            override fun onViewDetachedFromWindow(v: View) {
                countDownTimer?.cancel()
                // Cleared as well as cancelled so the next attach sees no timer and starts a new
                // one.
                countDownTimer = null
            }
        })
    }

    private fun startTimer(model: ZenreTorUiModel) {
        val currentTime = timeProvider.currentTimeMillis()
        // Remaining time is clamped to zero once the end has passed, so the timer finishes at once
        // and shows a zero time; an end 10,000 ms ahead gives a 10 second countdown.
        val difference = if (model.domainInfo.endDateTimestamp > currentTime) {
            model.domainInfo.endDateTimestamp - currentTime
        } else 0L

        countDownTimer = ZenreTorCountdownTimer(difference, this).also {
            it.start()
        }
    }

    override fun bind(model: ZenreTorUiModel) {
        boundModel = model
        // Stops the previous row's timer so it does not keep writing into this recycled footer.
        countDownTimer?.cancel()

        binding.apply {
            viewModel = model
            if (model.showTimer) {
                startTimer(model)
            } else {
                val text = model.title
                // Without a timer the footer shows the title and does not count down.
                footerText.text = text
            }

            primaryButton.setDebouncedClickListener {
                // The primary button reports a selection; the content area, secondary button and
                // subtitle all report a dismissal.
                zenreTorContract.onItemSelected(model)
            }
            contentLayout.setDebouncedClickListener {
                zenreTorContract.onItemDismissed(model)
            }

            secondaryButton.setDebouncedClickListener {
                zenreTorContract.onItemDismissed(model)
            }

            subtitleText.setDebouncedClickListener {
                zenreTorContract.onItemDismissed(model)
            }

            executePendingBindings()
        }
    }
}
