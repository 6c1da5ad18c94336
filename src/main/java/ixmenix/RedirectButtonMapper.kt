package ixmenix

import app.platform.StringProvider
import be.dralera.feature.coupon.book.R
import javax.inject.Inject
import mapping.Mapper

class RedirectButtonMapper @Inject constructor(
        private val stringRepository: StringProvider,
) : Mapper<RedirectButtonMapper.Params, RedirectButtonMapper.RedirectButtonState> {

    data class RedirectButtonState(
            val text: String,
            val isVisible: Boolean
    )

    data class Params(
            val isOfferActivated: Boolean,
            val isRange: Boolean,
            val moreDetails: Boolean,
            val isQuadeFen: Boolean
    )

    /**
     * The label depends only on isQuadeFen. The button is visible only for non-activated offers
     * with a range or more details, so an activated offer with a range stays hidden.
     */
    override fun map(param: Params) = with(param) {
        RedirectButtonState(
                text = if (isQuadeFen) {
                    stringRepository.getString(R.string.drarivio_more_info_button_title)
                } else {
                    stringRepository.getString(R.string.drarivio_view_range_button_title)
                },
                isVisible = !isOfferActivated && (isRange || moreDetails)
        )
    }
}
