/*
 * The "**" key path matches every layer of the animation, so each colour property gets the same
 * SimpleColorFilter built from campaign.color. Every emission adds another value callback with the
 * latest colour.
 */
package app.velsario

import android.graphics.ColorFilter
import app.campaign.model.SavingsCardUiModel
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Tints the collected-header animation with the card's color.
 */
internal class ColorFilterApplier(
    private val fragment: CampaignDetailsFragment
) : (SavingsCardUiModel) -> Unit {

    override fun invoke(campaign: SavingsCardUiModel) {
        fragment.binding.digitalsavingSavingsView.collectedHeader.lottieAnimation
            .addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback<ColorFilter>(SimpleColorFilter(campaign.color))
            )
    }
}
