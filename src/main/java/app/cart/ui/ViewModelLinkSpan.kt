/*
 * A clickable text span that calls showOverlay(false) on the cart navigation when tapped and draws
 * its text in the given color without an underline.
 */
package app.cart.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ViewModelLinkSpan(private val linkColor: Int, private val owner: CartFragment) : ClickableSpan() {
  override fun onClick(widget: View) {
    owner.viewModel.cartNavigation.showOverlay(false)
  }

  override fun updateDrawState(paint: TextPaint) {
    paint.isUnderlineText = false
    paint.color = linkColor
  }
}
