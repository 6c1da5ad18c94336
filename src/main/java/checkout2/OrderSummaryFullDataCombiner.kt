/*
 * Has the shape of RxJava's nine-argument combining function, so one value from each of nine order
 * summary sources can be merged into a single OrderSummaryFullData.
 */
package checkout2

import account.GeneralUserInfo
import app.cart.gift.CartProductListItem
import be.dralera.core.model.dto.checkout.ordersummary.OrderSummaryFullData
import be.dralera.core.model.dto.checkout.ordersummary.TotalPriceInfo
import io.reactivex.functions.Function9
import listitem.ListItem2
import phone.prefix.PhonePrefixItem
import promo.PromoCode
import timeslot.EasyTsrjSelection

/**
 * Joins the latest value of each order summary source into one OrderSummaryFullData, in the
 * order of its fields.
 */
class OrderSummaryFullDataCombiner :
    Function9<List<ListItem2>, GeneralUserInfo, List<PhonePrefixItem>, List<CartProductListItem>, Int, List<ListItem2>,
        TotalPriceInfo, List<PromoCode>, EasyTsrjSelection, OrderSummaryFullData> {
    /**
     * Arguments go to the constructor by position, so their order must follow its fields;
     * orderDetails and paymentSummary share the type List<ListItem2>, so swapping them would still
     * compile but fill the wrong fields.
     */
    override fun apply(
        orderDetails: List<ListItem2>,
        generalUserInfo: GeneralUserInfo,
        prefixes: List<PhonePrefixItem>,
        cartProducts: List<CartProductListItem>,
        productCount: Int,
        paymentSummary: List<ListItem2>,
        totalPriceInfo: TotalPriceInfo,
        appliedPromoCodes: List<PromoCode>,
        serviceAndSlotBannerInfo: EasyTsrjSelection
    ): OrderSummaryFullData = OrderSummaryFullData(
        orderDetails,
        generalUserInfo,
        prefixes,
        cartProducts,
        productCount,
        paymentSummary,
        totalPriceInfo,
        appliedPromoCodes,
        serviceAndSlotBannerInfo
    )
}
