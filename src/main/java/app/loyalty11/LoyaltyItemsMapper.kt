/*
 * Builds the list items for the loyalty points section. A points balance item always comes first.
 * A voucher info item follows only when the data asks for the next-voucher section. The voucher
 * text is built from formatted strings and colors looked up through the injected providers.
 */
package app.loyalty11

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoItem
import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyPointsItem
import be.dralera.core.model.reference.Currency
import be.dralera.data.loyalty.entity.retrofit.response.LoyaltyPointsAndVouchers
import be.dralera.my.R
import javax.inject.Inject
import listitem.ListItem2
import cart.factory.ListUtils
import mapping.Mapper
import app.platform.ColorResolver
import app.platform.StringProvider

class LoyaltyItemsMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val colorRepository: ColorResolver
) : Mapper<Pair<LoyaltyPointsAndVouchers, Currency>, List<ListItem2?>> {

    override fun map(param: Pair<LoyaltyPointsAndVouchers, Currency>): ArrayList<ListItem2?> {
        val vouchers = param.first
        val items = ListUtils.toArrayList<ListItem2?>(LoyaltyPointsItem(vouchers.pointsBalance))

        if (vouchers.isDisplayNextVoucherSection) {
            val currency = param.second
            val rawPoints = vouchers.pointsToNextVoucher
            // The spread array passes the raw points as the single format argument.
            val voucherPoints = stringRepository.getFormattedString(R.string.my_loyalty_voucher_points_android, *arrayOf<Any>(rawPoints))
            val voucherCoupons = stringRepository.getFormattedString(R.string.my_loyalty_voucher_coupons, currency.symbol, vouchers.eurosPerVoucher)
            // The points and coupon parts are formatted first and then nested into the full text.
            val voucherText = stringRepository.getFormattedString(R.string.my_loyalty_voucher_info_android, voucherPoints, voucherCoupons)
            val defaultColor = colorRepository.getColor(R.color.my_loyalty_regular_text_color)
            val pointsColor = colorRepository.getColor(R.color.colorPrimary)
            // The item gets the full text, both nested parts and two colors: the regular text
            // color and the primary color.
            items.add(LoyaltyInfoItem(voucherText, voucherPoints, voucherCoupons, defaultColor, pointsColor))
        }

        return items
    }
}
