/*
 * A clickable text span that sends the bound disclaimer's type to the holder's StringCallback when
 * tapped, and draws its text in the given color without underline.
 */
package app.nutriscore.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import nutriscore.NutriScoreDisclaimer

class DisclaimerLinkSpan(
    val color: Int, val holder: DisclaimerViewHolder,
    val model: NutriScoreDisclaimer) :
    ClickableSpan() {

  override fun onClick(widget: View) {
    holder.contract.showMessage(model.disclaimerType)
  }

  override fun updateDrawState(paint: TextPaint) {
    // Underline is turned off here, and DisclaimerViewHolder adds a separate bold span over the
    // same range.
    paint.isUnderlineText = false
    paint.color = color
  }
}
