package be.dralera.core.model.dto.checkout.ordersummary

import account.GeneralUserInfo
import app.cart.gift.CartProductListItem
import listitem.ListItem2
import phone.prefix.PhonePrefixItem
import promo.PromoCode
import timeslot.EasyTsrjSelection

/**
 * entity represents extended version of the Order Summary data.
 */
data class OrderSummaryFullData(
    val orderDetails: List<ListItem2>,
    val generalUserInfo: GeneralUserInfo,
    val prefixes: List<PhonePrefixItem>,
    val cartProducts: List<CartProductListItem>,
    val productCount: Int,
    val paymentSummary: List<ListItem2>,
    val totalPriceInfo: TotalPriceInfo,
    val appliedPromoCodes: List<PromoCode>,
    val serviceAndSlotBannerInfo: EasyTsrjSelection,
)
