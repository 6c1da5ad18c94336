/*
 * Binds a NutriScore profile to its layout and colors the primary button, background and title.
 * The choice between the blue v2 palette and the green or neutral palette depends on the profile's
 * nutriV2Enabled flag.
 */
package app.nutriscore.ui

import androidx.core.content.ContextCompat
import be.dralera.feature.ibiza.health.R
import viewholder.BaseProductViewHolder
import nutriscore.binding.NutriScoreButtonBinding
import app.navigation15.ActionCallback
import nutriscore.NutriScoreProfile

class NutriScoreButtonViewHolder(
	val binding: NutriScoreButtonBinding, val contract: ActionCallback,
) : BaseProductViewHolder<NutriScoreProfile>(binding.root) {

	override fun bind(model: NutriScoreProfile) {
		binding.setProfile(model)
		model.run {
			val root = binding.root.context
			// This state list is used for two things: the primary button text color and the
			// background view tint.
			val titleColor =
				if (nutriV2Enabled) ContextCompat.getColorStateList(root, R.color.nutri_v2_blue_highlight_color)
				else ContextCompat.getColorStateList(root, R.color.button_primary_green_background_v2)

			val buttonDrawable =
				if (nutriV2Enabled) R.drawable.bg_profile_borderless_button_blue
				else R.drawable.btn_secondary_green_borderless_background_selector_v2
			// This single color is applied to the title view's text, not to the button.
			val buttonColor =
				if (nutriV2Enabled) ContextCompat.getColor(root, R.color.blue_700)
				else ContextCompat.getColor(root, R.color.neutrals_500)
			binding.primaryButton.apply {
				setBackgroundResource(buttonDrawable)
				setTextColor(titleColor)
			}
			binding.backgroundView.backgroundTintList = titleColor
			binding.titleView.setTextColor(buttonColor)
		}
		// Applies the profile set above right away, so the views are filled before this frame is
		// drawn.
		binding.executePendingBindings()
	}
}
