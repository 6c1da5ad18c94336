/*
 * Builds the activated version of a voucher's details: a new object that keeps the input's values
 * but is marked activated and not in progress, with its button text replaced by the activated
 * label.
 */
package offers.voucher.burn

import app.charity2.VoucherDetailsDto
import app.platform.StringProvider
import be.dralera.data.offers.overview.R
import javax.inject.Inject
import mapping.Mapper

class VoucherActivatedMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<VoucherDetailsDto, VoucherDetailsDto> {

    override fun map(param: VoucherDetailsDto): VoucherDetailsDto {
        with(param) {
            // Constructing a new instance leaves the original voucher object unchanged; the copied
            // values are only starting points for the overrides below.
            return VoucherDetailsDto(
                    id = id,
                    title = title,
                    subTitle = subTitle,
                    discountValue = discountValue,
                    pointsToBurnForVoucher = pointsToBurnForVoucher,
                    isInProgress = isInProgress,
                    isActivated = isActivated,
                    enoughPointsToBurn = enoughPointsToBurn,
                    buttonAction = buttonAction)
                    .apply {
                        // The copied isInProgress, isActivated and buttonAction values are
                        // overwritten here, so whatever the input held for them never survives
                        // into the result.
                        this.isInProgress = false
                        this.isActivated = true
                        this.buttonAction =
                                stringRepository.getString(R.string.voucher_details_activated_text)
                    }
        }
    }
}
