/*
 * Shows a fixed nutrition description with a tappable show-more/show-less link that switches
 * between a shortened text and the full text. bind starts the cycle. setDescriptionText builds the
 * text and, through buildLinkSpannable and NutriLinkSpan, attaches a click action that calls
 * setDescriptionText again with the other label and the opposite flag. No state is kept between
 * taps; each tap rebuilds from the original string.
 */
package recipes.nutri

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import be.dralera.synomex.recipes.R
import app.zalvero.detail.ZalveRoNutriDisclaimerBinding
import recipe.ui.RecipeNutriTitleComponentUiModel
import viewholder.BaseProductViewHolder

internal class NutriDescriptionViewHolder(
    private val binding: ZalveRoNutriDisclaimerBinding
) : BaseProductViewHolder<RecipeNutriTitleComponentUiModel>(binding.root) {

    class NutriLinkSpan(private val color: Int, private val action: () -> Unit) : ClickableSpan() {

        override fun onClick(widget: View) = action()

        /**
         * Replaces ClickableSpan's default link look by turning off the paint underline and
         * applying the given color. The visible underline comes from the separate UnderlineSpan.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
            paint.color = color
        }
    }

    private fun buildLinkSpannable(text: String, linkText: String, action: () -> Unit): CharSequence {
        val color = ContextCompat.getColor(binding.root.context, R.color.primary_500)
        // indexOf finds the first occurrence, so if the description itself contains the label
        // earlier, the link lands there.
        val linkStart = text.indexOf(linkText)
        val linkEnd = linkStart + linkText.length
        // If the label is absent, plain text is returned and no click action is attached.
        if (linkStart == -1) return text
        val spannable = SpannableString(text).also { spannedTxt ->
            val linkSpan = NutriLinkSpan(color, action)
            spannedTxt.setSpan(linkSpan, linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannedTxt.setSpan(StyleSpan(Typeface.BOLD), linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannedTxt.setSpan(UnderlineSpan(), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun setDescriptionText(text: String, showMoreText: String, expanded: Boolean) {
        // Without LinkMovementMethod, taps would not reach the ClickableSpan.
        binding.textView0.movementMethod = LinkMovementMethod.getInstance()

        // Show the 'More/Less' link if the text is longer than a certain number of characters
        val moreMinCharacters = 255
        // Example with a 300-character text: when expanded is true, the result is the first 255
        // characters, then "... " and the label. When expanded is false, it is all 300 characters,
        // a space and the label. Text of 255 characters or fewer stays as it is.
        val withLink = when {
            expanded && text.length > moreMinCharacters -> "${text.substring(0, moreMinCharacters)}... $showMoreText"
            !expanded && text.length > moreMinCharacters -> "$text $showMoreText"
            else -> text
        }

        // This is also true when a short text happens to contain the label, and then a link is
        // built for it.
        val descriptionText = if (withLink.contains(showMoreText)) {
            if (expanded) {
                // Tapping the show-more link re-renders the full text with the show-less label and
                // expanded set to false. The show-less link does the reverse.
                buildLinkSpannable(withLink, showMoreText) {
                    setDescriptionText(text, binding.root.resources.getString(R.string.synomex_nutri_description_show_less), false)
                }
            } else {
                buildLinkSpannable(withLink, showMoreText) {
                    setDescriptionText(text, binding.root.resources.getString(R.string.synomex_nutri_description_show_more), true)
                }
            }
        } else {
            withLink
        }

        binding.textView0.text = descriptionText
    }

    override fun bind(model: RecipeNutriTitleComponentUiModel) {
        val titleText = binding.root.resources.getString(R.string.synomex_nutri_description_title)
        val showMoreText = binding.root.resources.getString(R.string.synomex_nutri_description_show_more)
        // The model is not read; the description is the trimmed title resource, and it starts
        // truncated with the show-more label.
        setDescriptionText(titleText.trim(), showMoreText, true)
    }
}
