/*
 * Binds a NutriScoreWrongProfileStatusV2 card and sends update-profile taps, with the bound model,
 * to onUpdateProfileClicked. It follows the same flow as ProfileStatusViewHolder, using the V2
 * model and binding. On isDnaIntegrationError, the error banner's containers and button are
 * hidden, its title and message are filled, and the total boost section is switched to an error
 * view.
 */
package app.nutriscore.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import be.dralera.feature.ibiza.health.R
import app.ui.binding2.setMediumFont
import app.localization.SydalioViews.getString
import nutriscore.NutriScoreWrongProfileStatusV2
import nutriscore.binding.NutriScoreTotalBoostBinding
import nutriscore.binding.NutriScoreWrongProfileStatusV2Binding
import viewholder.BaseProductViewHolder

class WrongProfileStatusViewHolder(
    private val binding: NutriScoreWrongProfileStatusV2Binding,
    internal val onUpdateProfileClicked: (NutriScoreWrongProfileStatusV2) -> Unit,
) : BaseProductViewHolder<NutriScoreWrongProfileStatusV2>(binding.root) {

    companion object {
        private const val  DEFAULT_VALUE = 0
    }

    override fun bind(model: NutriScoreWrongProfileStatusV2) {
        with(binding) {
            this.model = model
            // The hide and fill steps run only for an error model; no branch here restores those
            // views.
            if (model.isDnaIntegrationError) with(dnaErrorBanner) {
                bannerContainer.isGone = true
                contentContainer.isGone = true
                updateProfileButton.isGone = true
                title.text = getString(
                    R.string.health_better_value_da_integration_error_banner_title,
                    binding.root.context.resources
                )
                message.text = getString(
                    R.string.health_better_value_da_integration_error_banner_message,
                    binding.root.context.resources
                )

                totalBoostBinding.showDaIntegrationError()
            }
            // Set outside the error check, so the button gets a listener on each bind, holding the
            // latest model.
            updateProfileButton.setOnClickListener {
                onUpdateProfileClicked(model)
            }
        }
    }

    /**
     * Shows the total boost container, applies medium font to its title and sets the zero saved
     * money text from resources.
     */
    private fun NutriScoreTotalBoostBinding.showDaIntegrationError() = with(container) {
        isVisible = true
        ixvoRioTitle.apply {
            text = getString(
                R.string.nutriscore_total_boost_title,
                binding.root.context.resources
            )
            setMediumFont(true)
        }
        zeroSavedMoneyText.text = getString(
            R.string.nutriscore_total_boost_zero_saved_money,
            binding.root.context.resources
        )
        // Reuses the error banner title string as the boost value text.
        boostValueText.text = getString(
            R.string.health_better_value_da_integration_error_banner_title,
            binding.root.context.resources
        )
    }
}
