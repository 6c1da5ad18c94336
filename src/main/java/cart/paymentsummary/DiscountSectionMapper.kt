/*
 * Builds the rows of a payment summary's discount section from one DiscountSectionParams, handing
 * each kind of row to an injected mapper. Rows come in a fixed order: subtotal, the type 0x1a
 * price, fees, discounts, credit, loyalty points, special action points, the free gift label and a
 * nutri balance row. Fees and discounts are mapped first because whether they are empty decides
 * what the subtotal row is told. map is final, so subclasses cannot change this order.
 */
package cart.paymentsummary

import app.checkout.summary.FreeGiftLabelMapper
import app.checkout.summary.NutriBalanceMapper
import app.checkout.summary.SgrFeeSummaryMapper
import app.checkout.summary.SuperPlusCreditMapper
import be.dralera.core.model.dto.DiscountSectionParams
import cart.rows.GiveAwayPaymentInfo
import listitem.ListItem2
import mapping.Mapper
import javax.inject.Inject

open class DiscountSectionMapper @Inject constructor(private val feeMapper: PaymentFeeMapper, private val discountMapper: PromotionSummaryMapper, private val summaryMapper: SubTotalMapper, private val loyaltyPointsMapper: PlusPointsMapper, private val specialActionsMapper: SpecialActionsMapper, private val nutriPlusMapper: NutriBalanceMapper, private val freeGiftMapper: FreeGiftLabelMapper, private val creditMapper: SuperPlusCreditMapper, private val itemDiscountMapper: SgrFeeSummaryMapper) : Mapper<DiscountSectionParams, List<ListItem2>> {

    final override fun map(from: DiscountSectionParams): List<ListItem2> {
        val itemList = java.util.ArrayList<ListItem2>()
        val fees = feeMapper.map(PaymentFeeMapper.Params(from.dispatchType, from.prices, from.isIbiza))
        val discounts = discountMapper.map(PromotionSummaryMapper.Params(from.prices, from.discounts, from.isIbiza))
        // Loyalty points count here whenever they are visible, even though the points row below
        // also needs isNeedInformationAboutPoints. A fee or discount list counts only when it is
        // non-empty.
        val hasDiscountDetails = (fees.isNotEmpty() || discounts.isNotEmpty() || from.loyaltyPointsData.visible || from.specialActionsPoints > 0)
        itemList.add(summaryMapper.map(SubTotalMapper.SubTotalParams(from.prices, hasDiscountDetails)))
        // Only the first price of type 0x1a is used, and it is shown when its value is zero or
        // more.
        val find = from.prices.find { value ->
            value.type == 0x1a
        }
        if (find != null && find.value >= 0.0) {
            itemList.add(itemDiscountMapper.map(find.formattedValue))
        }
        itemList.addAll(fees)
        itemList.addAll(discounts)
        // Credit needs a strictly positive amount, so zero adds no row.
        if (from.creditAmount > 0.0) {
            itemList.add(creditMapper.map(SuperPlusCreditMapper.Param(from.currency.symbol, from.creditAmount)))
        }
        if (from.loyaltyPointsData.visible && from.isNeedInformationAboutPoints) {
            itemList.add(loyaltyPointsMapper.map(TotalPointsParams(from.totalPoints, from.loyaltyPointsData.showAmount)))
        }
        if (from.specialActionsPoints > 0) {
            itemList.add(specialActionsMapper.createQuantityItem(from.specialActionsPoints))
        }
        if (from.hasGiveAway) {
            // The label text is read through freeGiftMapper's string repository, not through its
            // map method.
            val string = freeGiftMapper.stringRepository.getString(be.dralera.my.R.string.item_payment_summary_free_gift_label)
            itemList.add(GiveAwayPaymentInfo(string))
        }
        // The two nutri conditions differ on ixvoRioV2Ui, so at most one balance row is added.
        // The V2 row also needs a positive currentMonthDiscount.
        if (from.paymentSummaryConfig.showNutriPlusBalance && from.nutriPlusBalance > 0.0 && !from.ixvoRioV2Ui) {
            itemList.add(nutriPlusMapper.map(NutriBalanceMapper.Param(from.nutriPlusBalance, from.nutriType, from.currency.symbol, false, "", null)))
        }
        if (from.paymentSummaryConfig.showNutriPlusBalance && from.nutriPlusBalance > 0.0 && from.currentMonthDiscount > 0 && from.ixvoRioV2Ui) {
            itemList.add(nutriPlusMapper.map(NutriBalanceMapper.Param(from.nutriPlusBalance, from.nutriType, from.currency.symbol, from.ixvoRioV2Ui, from.currentMonth, Integer.valueOf(from.currentMonthDiscount))))
        }
        return itemList
    }
}
