/*
 * Ticks once per second, writing the offer's remaining hours, minutes and seconds into the
 * holder's promo label and saving the remaining milliseconds on the offer for later binds.
 */
package app.offers.flash

import android.os.CountDownTimer
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

internal class ZenreTorTimer(
  val offer: ZenreTor,
  val holder: ZenreTorViewHolder,
  millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

  override fun onTick(msElapsed: Long) {
    // Hours do not wrap at a day, so 90,061,000 ms is shown as 25, 1 and 1.
    val hours: Long = msElapsed / (60 * 60 * 1000)
    val minutes: Long = (msElapsed / (60 * 1000)) % 60
    val seconds: Long = (msElapsed / 1000) % 60

    offer.remainingTime = msElapsed
    holder.binding.promoLabel.text = String.format(offer.timeCounterFormat, hours, minutes, seconds)
  }

  override fun onFinish() {
    offer.remainingTime = ZenreTorViewHolder.NO_TIMER.toLong()
    holder.binding.promoLabel.text = String.format(offer.timeCounterFormat, 0L, 0L, 0L)
  }
}
