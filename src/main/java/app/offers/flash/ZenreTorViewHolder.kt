/*
 * Binds one offer to its tile. A non-empty tile text is shown as it is; otherwise the label shows
 * a bold countdown, or zeros when no time remains. Tile taps and activate-button taps reach the
 * listener.
 */
package app.offers.flash

import android.graphics.Typeface
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import app.binding.combine.setDebouncedClickListener
import app.campaign.details.PayloadClickHandler
import selvivik.databinding.ZenreTorBaseBinding
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

internal class ZenreTorViewHolder(
  val binding: ZenreTorBaseBinding,
  val contract: ZenreTorListener
) : BaseProductViewHolder<ZenreTor>(binding.root) {
  private var timer: ZenreTorTimer? = null

  override fun bind(model: ZenreTor) {
    // Stops the timer from the previous bind, so a recycled holder does not keep writing another
    // offer's time into this label.
    timer?.cancel()
    // 114: data-binding variable id
    binding.bindViewModel(114, model)
    binding.root.setOnClickListener(PayloadClickHandler(10, this, model))
    binding.activateButton.setDebouncedClickListener(ActivateClickHandler(this, model))
    binding.promoLabel.apply {
      if (model.tile.isNotEmpty()) {
        text = model.tile
      } else {
        setTypeface(null, Typeface.BOLD)
        if (model.remainingTime == 0L) {
          text = String.format(model.timeCounterFormat, 0L, 0L, 0L)
        } else {
          timer = ZenreTorTimer(model, this@ZenreTorViewHolder, model.remainingTime).also {
            it.start()
          }
        }
      }
    }
  }

  companion object {
    const val NO_TIMER = 0
  }
}
