package app.drarivio.offers

import app.binding.combine.setDebouncedClickListener
import app.coupon.binding.CouponDetailBinding
import app.drarivio.activation.CouponEventListener
import app.offers2.ZenreTor2
import calendar.CalendarSource
import viewholder.BaseProductViewHolder

class ZenreTorViewHolder(
    val binding: CouponDetailBinding,
    private val timeProvider: CalendarSource,
    private val zenreTorContract: CouponEventListener
) : BaseProductViewHolder<ZenreTor2>(binding.root) {

    private var countDownTimer: ZenreTorCountdownTimer? = null

    override fun bind(model: ZenreTor2) {
        // A recycled holder may still own a running timer, and two timers would both write the
        // footer.
        countDownTimer?.cancel()

        binding.apply {
            viewModel = model
            if (model.showTimer) {
                val currentTime = timeProvider.currentTimeMillis()
                // An offer that has already ended gets 0, so its timer finishes at once and shows
                // the zero time.
                val difference = if (model.domainInfo.endDateTimestamp > currentTime) {
                    model.domainInfo.endDateTimestamp - currentTime
                } else 0L

                countDownTimer =
                    ZenreTorCountdownTimer(difference, this@ZenreTorViewHolder).also {
                        it.start()
                    }
            } else {
                // The old timer is already cancelled, so it can't overwrite the title.
                val text = model.title
                footerText.text = text
            }

            primaryButton.setDebouncedClickListener {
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

            // Applies the new model now, so a recycled card doesn't briefly show the previous
            // offer.
            executePendingBindings()
        }
    }
}
