/*
 * Binds a NutriScoreStatus into the status card by setting the model, the progress ratio and the
 * disclaimer text. For the "ABFROMCAT" next type, the disclaimer is built as a SpannableString
 * with an underlined link that dismisses through nutriScoreStatusContract and a bold run over the
 * formatted discount phrase. Other types get one of two plain messages.
 */
package app.nutriscore.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import app.navigation15.DismissCallback
import be.dralera.feature.ibiza.health.R
import app.localization.SydalioViews.getString
import nutriscore.NutriScoreStatus
import nutriscore.binding.NutriScoreStatusBinding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import viewholder.BaseProductViewHolder

class NutriScoreStatusViewHolder2(
    internal val binding: NutriScoreStatusBinding,
    val nutriScoreStatusContract: DismissCallback,
) : BaseProductViewHolder<NutriScoreStatus>(binding.apply {
    /**
     * The callback is added once, during construction, so every later rebind of progressBinding
     * triggers it.
     */
    progressBinding.addOnRebindCallback(StatusBindingCallback())
}.root) {

    override fun bind(model: NutriScoreStatus) {
        binding.model = model
        binding.apply {
            progressBinding.seekBar.progressRatio = model.spendInfo.progressRatio
            val hmcInfo = model.hmcInfo
            if("ABFROMCAT" == hmcInfo.nextNutriplusType) {
                hmcBinding.disclaimerText.run {
                    val context = itemView.context
                    movementMethod = LinkMovementMethod.getInstance()
                    val desc = getString(R.string.nutriscore_ab_spec_categories_status_description_android, context)
                        .format(hmcInfo.discount)
                    val span = SpannableString(desc)
                    val text = getString(R.string.nutriscore_ab_spec_categories_status_hyperlink_text, context)
                    val color = context.getColor(R.color.black_v2)
                    // indexOf returns -1 when the link text is absent from the formatted
                    // description, and the check below then skips both spans.
                    val start = desc.indexOf(text)
                    val end = start + text.length
                    if (start != -1) {
                        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the clickable
                        // span, but not text inserted at the end.
                        span.setSpan(HyperlinkSpan(color, this@NutriScoreStatusViewHolder2), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        span.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    val text1 = getString(R.string.nutriscore_ab_spec_categories_status_description_highlited_android, context)
                    val format1 = text1.format(hmcInfo.discount)
                    // Finds format1 inside the same span. For example, desc "Save 10% now" with
                    // format1 "10%" gives range 5..7, which is applied below as setSpan(5, 8)
                    // because setSpan's end is exclusive.
                    val dataForSpannable = hmcBinding.disclaimerText.getSpannableData(span, format1)
                    if (dataForSpannable != null) {
                        val range = dataForSpannable.first
                        val style = dataForSpannable.second
                        val colored = span
                        colored.setSpan(style, range.first, range.last + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The text, link spans included, is assigned only when the bold phrase was
                        // found.
                        this.text = colored
                    }
                }
            } else {
                hmcBinding.disclaimerText.run {
                    val context = itemView.context
                    if (hmcInfo.isAbLogoAndMessageEnabled) {
                        text = getString(R.string.nutriscore_status_tier_exit_scenario_will_end_nutri_boost_message, context)
                    } else {
                        text = getString(R.string.nutriscore_status_tier_hmc_will_end_nutri_boost_message, context)
                    }
                }
            }
            // Flushes the model assignment so the views update now rather than on the next frame.
            executePendingBindings()
        }
    }

    // Returns the inclusive index range of format1 in colored, plus a new bold StyleSpan, or null
    // when format1 does not occur.
    private fun TextView.getSpannableData(colored: Spannable, format1: String): Pair<IntRange, StyleSpan>? {
        val text = colored
        val boldTxtIndexStart = text.indexOf(format1)
        if (boldTxtIndexStart < 0) return null
        val range = IntRange(boldTxtIndexStart, boldTxtIndexStart + format1.length - 1)
        val style = StyleSpan(Typeface.BOLD)
        return Pair(range, style)
    }

    class StatusBindingCallback : OnRebindCallback<ViewDataBinding>() {
        override fun onBound(binding: ViewDataBinding) {
            val v = binding.root as ViewGroup
            // Animates bound changes inside the progress binding's root that result from the newly
            // bound values.
            TransitionManager.beginDelayedTransition(v, ChangeBounds())
        }
    }
}
