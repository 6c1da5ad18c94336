/*
 * Builds a disclaimer line from string resources and makes its link part tappable. bind fills a
 * format string with the body text and then the link text. It looks for the link text inside the
 * result and covers that range with a DisclaimerLinkSpan and a bold span. Both the span and the
 * whole text view send the model's disclaimer type to the StringCallback.
 */
package app.nutriscore.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import viewholder.BaseProductViewHolder
import nutriscore.binding.DisclaimerBinding
import app.navigation15.StringCallback
import nutriscore.NutriScoreDisclaimer

class DisclaimerViewHolder(
  val binding: DisclaimerBinding, val contract: StringCallback
) : BaseProductViewHolder<NutriScoreDisclaimer>(binding.root) {

  override fun bind(model: NutriScoreDisclaimer) {
    binding.reset()
    val context = itemView.context
    // With no clickable-text resource id the whole result is null, so the text view is cleared.
    val formattedDisclaimer: CharSequence? = model.disclaimerClicableTextRes?.let {
      val disclaimerLinkText = context.resources.getString(it)
      if (disclaimerLinkText != null) {
        val format = context.resources.getString(model.disclaimerFormat)
        val disclaimerText = context.resources.getString(model.disclaimerTextRes)
        val formattedText = format.format(disclaimerText, disclaimerLinkText)
        val color = context.getColor(model.disclaimerTextColor)
        // indexOf returns the first match. For example, link text "here" found at index 10 gives a
        // span range of 10 to 14.
        val start = formattedText.indexOf(disclaimerLinkText)
        val end = start + disclaimerLinkText.length
        // If the formatted text does not contain the link text, start is -1 and the plain string
        // is shown without spans. The computed end is then never used.
        if (start != -1) {
          SpannableString(formattedText).apply {
            setSpan(
              DisclaimerLinkSpan(
                color, this@DisclaimerViewHolder, model
              ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          }
        } else {
          formattedText
        }
      } else {
        null
      }
    }
    binding.disclaimerText.apply {
      text = formattedDisclaimer
      // A tap anywhere on the text view reports the same disclaimer type, not only a tap on the
      // linked range.
      setOnClickListener { contract.showMessage(model.disclaimerType) }
    }
  }

  companion object {
    const val VIEW_TYPE = 0
  }
}
