package personal.offers.mapping

import app.platform.ColorResolver
import app.platform.StringProvider
import be.dralera.data.personal.offers.R
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import mapping.Mapper
import javax.inject.Inject

class ActivatedOfferMapper @Inject constructor(private val stringRepository: StringProvider, private val colorRepository: ColorResolver) : Mapper<SelmeTro, SelmeTro> {
    override fun map(param: SelmeTro): SelmeTro {

        // Returns a copy with the look SelmeTroMapper gives an active, unredeemed offer: the
        // disabled pink background, pink_600 text and the activated label.
        return param.copy(
            isActive = true,
            activateButtonBackground = R.drawable.btn_primary_pink_disabled_shape_v2,
            actionLabel = stringRepository.getString(R.string.flash_edeals_offer_item_activated_button_title),
            activateButtonTextColor = colorRepository.getColor(R.color.pink_600)
        )
    }
}
