/*
 * An image button styled with the light Cash App Pay style that dims itself when disabled.
 */
package app.cash.paykit.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import app.cash.paykit.core.R

class CashAppPayLightButton
constructor(context: Context, attrs: AttributeSet) :
  ImageButton(
      context, attrs, 0, R.style.CAPButtonStyle_Light) {

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Full opacity when enabled and 30 percent when disabled, so the disabled state stays visible.
    alpha = if (enabled) 1.0f else 0.3f
  }

}
