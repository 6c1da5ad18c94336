/*
 * A click listener, written as a function object, that passes its bound offer to the holder
 * listener's onActivate.
 */
package app.offers.flash

import android.view.View
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor

internal class ActivateClickHandler(
  private val holder: ZenreTorViewHolder,
  private val offer: ZenreTor
) : (View) -> Unit {

  override fun invoke(view: View) = holder.contract.onActivate(offer)
}
