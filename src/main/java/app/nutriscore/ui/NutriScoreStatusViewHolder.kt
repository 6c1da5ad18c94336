/*
 * Binds the tiered NutriScore status: the status model, the spend progress, and a message about
 * the end of the boost. When the HMC info's next type is the category type, it builds a formatted
 * message with a tappable, underlined link that calls the dismiss contract, and with the discount
 * phrase in bold. Otherwise it picks one of two fixed strings based on a flag. A rebind callback
 * on the progress binding animates layout changes whenever that binding rebinds.
 */
package app.nutriscore.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import be.dralera.feature.ibiza.health.R
import viewholder.BaseProductViewHolder
import nutriscore.binding.NutriScoreStatusTierBinding
import app.navigation15.DismissCallback
import nutriscore.NutriScoreHmcInfo
import nutriscore.NutriScoreStatusV2

class NutriScoreStatusViewHolder(
  val binding: NutriScoreStatusTierBinding,
  val contract: DismissCallback
) : BaseProductViewHolder<NutriScoreStatusV2>(binding.root) {

  class StatusLayoutTransitionCallback : OnRebindCallback<ViewDataBinding>() {
    override fun onBound(binding: ViewDataBinding) {
      // Runs after each rebind of the progress binding, so size and position changes under its
      // root animate with ChangeBounds. The root must be a ViewGroup or the cast throws.
      TransitionManager.beginDelayedTransition(
        binding.root as ViewGroup,
        ChangeBounds()
      )
    }
  }

  init {
    val transitionCallback = StatusLayoutTransitionCallback()
    // Registered once per holder, and only on the nested progress binding.
    binding.progressBinding.addOnRebindCallback(transitionCallback)
  }

  override fun bind(model: NutriScoreStatusV2) {
    binding.apply {

      setStatus(model)
      progressBinding.seekBar.progressRatio = model.spendInfo.progressRatio

      val hmcInfo: NutriScoreHmcInfo = model.hmcInfo
      // Only an exact match of the type string switches to the category message. A null or any
      // other value uses the fixed will-end strings.
      val isFromCategory = "ABFROMCAT" == hmcInfo.nextNutriplusType

      statusTierMessage.apply {
        if (isFromCategory) {
          with(itemView.context) {
            // Without LinkMovementMethod the ClickableSpan in this text would not receive taps.
            statusTierHmcWillEndMessage.movementMethod = LinkMovementMethod.getInstance()
            val s = getString(R.string.nutriscore_ab_spec_categories_status_description_android)
            val discount: String = hmcInfo.discount
            // The description format receives only the discount as its argument.
            val status_description: CharSequence = s.format(discount)
            val linkVale = getString(R.string.nutriscore_ab_spec_categories_status_hyperlink_text)
            val color = getColor(R.color.black_v2)
            // For example, link text found at index 20 with length 4 gives a span range of 20 to
            // 24. If it is not found, start is -1 and the text is used without spans.
            val start = status_description.indexOf(linkVale)
            val end = start + linkVale.length
            val link: CharSequence = if (start != -1) {
              SpannableString(status_description).apply {
                setSpan(
                  StatusTierLinkSpan(
                    color, this@NutriScoreStatusViewHolder
                  ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // StatusTierLinkSpan turns underline off in its draw state, so a separate
                // UnderlineSpan puts it back over the same range.
                setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
              }
            } else {
              status_description
            }
            val strongString = getString(R.string.nutriscore_ab_spec_categories_status_description_highlited_android)

            // The highlighted phrase is formatted with the same discount, so it can be matched
            // word for word inside the description.
            val strongValue = strongString.format(discount)
            // SpannableString copies the spans of the text it wraps, so the link and underline
            // remain when bold is added.
            val strongLink = SpannableString(link)
            val strongStart = strongLink.indexOf(strongValue)
            // The view's text is set only when the highlighted phrase is found. Without a match,
            // the text it already had is left unchanged.
            if (strongStart >= 0) {
              strongLink.setSpan(
                StyleSpan(Typeface.BOLD), strongStart, strongValue.length + strongStart,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
              )
              statusTierHmcWillEndMessage.text = strongLink
            }
          }
        } else {
          with(itemView.context) {
            // Outside the category case, this flag chooses between the exit-scenario message and
            // the HMC will-end message.
            if (hmcInfo.isAbLogoAndMessageEnabled) {
              statusTierHmcWillEndMessage.text =
                  getString(R.string.nutriscore_status_tier_exit_scenario_will_end_nutri_boost_message)
            } else {
              statusTierHmcWillEndMessage.text =
                  getString(R.string.nutriscore_status_tier_hmc_will_end_nutri_boost_message)
            }

          }
        }
      }
    }
    // Runs the pending binding updates now, so the status and progress are drawn with the values
    // set above.
    binding.executePendingBindings()
  }
}
