/*
 * Binds a NutriScoreWrongProfileStatus card and sends the update-profile tap, with the bound
 * model, to the supplied lambda. When isDnaIntegrationError is set, it hides the banner container,
 * the content and the update button inside the error banner. It also fills the banner's title and
 * message and switches the total boost section to an error view through showDaIntegrationError.
 */
package app.nutriscore.ui

import androidx.core.view.isGone
import androidx.core.view.isVisible
import be.dralera.feature.ibiza.health.R
import app.ui.binding2.setMediumFont
import app.localization.SydalioViews.getString
import nutriscore.NutriScoreWrongProfileStatus
import nutriscore.binding.NutriScoreTotalBoostBinding
import nutriscore.binding.NutriScoreWrongProfileStatusBinding
import viewholder.BaseProductViewHolder

class ProfileStatusViewHolder(
    private val binding: NutriScoreWrongProfileStatusBinding,
    internal val onUpdateProfileClicked: (NutriScoreWrongProfileStatus) -> Unit,
) : BaseProductViewHolder<NutriScoreWrongProfileStatus>(binding.root) {

    companion object {
        private const val  DEFAULT_VALUE = 0
    }

    override fun bind(model: NutriScoreWrongProfileStatus) {
        with(binding) {
            this.model = model
            // These views are changed only for an error model; nothing here resets them for a
            // later model without the error.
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
            // Set on every bind, so the listener captures the current model rather than one from
            // an earlier bind.
            updateProfileButton.setOnClickListener {
                onUpdateProfileClicked(model)
            }
        }
    }

    /**
     * Makes the total boost container visible and fills its title (in medium font), its zero saved
     * money text and its boost value text from string resources.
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
        // The boost value slot shows the integration error banner title instead of an amount.
        boostValueText.text = getString(
            R.string.health_better_value_da_integration_error_banner_title,
            binding.root.context.resources
        )
    }
}
