package app.nutriscore.profile2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import be.dralera.my.R

/**
 * Clickable disclaimer span. It handles a text click and opens disclaimer screen.
 * @param linkColor disclaimer color.
 */
class DisclaimerLinkSpan(@ColorInt private val linkColor: Int, private val fragment: NutriScoreProfileFragment) : ClickableSpan() {

    /**
     * The title resource and key choose which web page the view model opens for the disclaimer.
     */
    override fun onClick(widget: View) {
        with(fragment) {
            viewModel.selectCategory(
                R.string.nutri_score_profile_web_view_disclaimer_title, "NUTRISCOPE_PROFILE_DISCLAIMER"
            )
        }
    }

    /**
     * Removes the default link underline and uses linkColor instead of the theme link color.
     */
    override fun updateDrawState(paint: TextPaint) {
        paint.isUnderlineText = false
        paint.color = linkColor
    }
}
