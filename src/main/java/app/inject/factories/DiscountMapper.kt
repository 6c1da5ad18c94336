/*
 * Builds a Discount from a DiscountInfo, passing the formatted value through unchanged and
 * resolving the label and info resource IDs to text via StringProvider.
 */
package app.inject.factories

import androidx.annotation.StringRes
import be.dralera.core.model.dto.Discount
import app.platform.StringProvider
import mapping.Mapper
import javax.inject.Inject

class DiscountMapper @Inject constructor(private val stringRepository: StringProvider) :
    Mapper<DiscountMapper.DiscountInfo, Discount> {

    /**
     * Label and info are each looked up on every call, and nothing is cached.
     */
    override fun map(param: DiscountInfo): Discount =
        Discount(
            param.formattedValue,
            stringRepository.getString(param.label),
            stringRepository.getString(param.info),
        )

    data class DiscountInfo(
        val formattedValue: String,
        @StringRes val label: Int,
        @StringRes val info: Int,
    )
}
