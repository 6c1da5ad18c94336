/*
 * Converts a possibly null VoucherDto into the voucher details model. Missing fields become empty
 * strings, and the button title depends on whether the voucher has enough points.
 */
package app.offers.points2

import app.charity2.VoucherDetailsDto
import app.charity2.VoucherDto
import app.misc.isTrue
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import mapping.Mapper
import pricing.NullableFormatter
import javax.inject.Inject

class PointsVoucherDetailsMapper @Inject constructor(private val stringRepository: StringProvider, private val pointFormatter: NullableFormatter) : Mapper<VoucherDto?, VoucherDetailsDto> {

    /**
     * A null voucher still yields a details object with empty text and the missing-points title.
     */
    override fun map(param: VoucherDto?): VoucherDetailsDto {
        val id = param?.id ?: ""
        val brand = param?.brand ?: ""
        val name = param?.name ?: ""
        val discountValue = param?.discountValue ?: ""
        val pointsToBurnValue = param?.pointsToBurnValue ?: ""
        val enoughPointsToBurn = param?.enoughPointsToBurn.isTrue()
        // Only an explicit true allows activation; null or false shows the missing points.
        val canActivate = param?.enoughPointsToBurn == true
        val buttonTitle = when {
            canActivate -> stringRepository.getFormattedString(R.string.voucher_details_points_to_activate_button_title_android, pointsToBurnValue)
            else -> stringRepository.getFormattedString(R.string.points_voucher_tile_button_available_points_format_android, pointFormatter.format(param?.missingPointsToBurn))
        }
        return VoucherDetailsDto(id, brand, name, discountValue, pointsToBurnValue, false, false, enoughPointsToBurn, buttonTitle)
    }
}
