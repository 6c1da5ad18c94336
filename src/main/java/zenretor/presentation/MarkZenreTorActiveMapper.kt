/*
 * Maps an offer to an activated version of itself: on a copy of the input it sets the active flag,
 * the activated button background, text color and label, and a title that embeds the redemption
 * end date.
 */
package zenretor.presentation

import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import mapping.Mapper
import javax.inject.Inject

class MarkZenreTorActiveMapper @Inject constructor(
    private val colorRepository: ColorResolver,
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting,
) : Mapper<ZenreTor, ZenreTor> {

    override fun map(param: ZenreTor): ZenreTor {
        return param.copy().apply {
            isActive = true
            activateButtonBackground = R.drawable.btn_primary_pink_disabled_shape_v2
            actionLabel = stringRepository.getString(R.string.flash_edeals_offer_item_activated_button_title)
            activateButtonTextColor = colorRepository.getColor(R.color.pink_600)
            // The end date is parsed with the fixed pattern dd/MM/yyyy HH:mm:ss and shown in a
            // pattern read from string resources; a null date is passed as an empty string.
            tile = stringRepository.getFormattedString(
                R.string.flash_edeals_offer_timer_item_activated_title,
                timeFormatter.convertDate(
                    1,
                    0,
                    currentDate = param.redemptionEndDate.orEmpty(),
                    currentFormat = "dd/MM/yyyy HH:mm:ss",
                    toPattern = stringRepository.getString(R.string.flash_edeals_offer_timer_item_activated_title_date_format),
                )
            )
        }
    }
}
