/*
 * Bundles loyalty-point data, cart prices, discounts, currency, balances, credit and dispatch
 * details into one immutable value object that callers pass together, with structural equality and
 * copy from the data class.
 */
package be.dralera.core.model.dto

import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import be.dralera.core.model.reference.Currency
import cart.CartPrice

/**
 * Only isNeedInformationAboutPoints, ixvoRioV2Ui, currentMonth and currentMonthDiscount have
 * defaults, so every other argument must be supplied.
 */
data class DiscountSectionParams constructor(
  val loyaltyPointsData: LoyaltyPointsData,
  val totalPoints: String,
  val prices: List<CartPrice>,
  val specialActionsPoints: Int,
  val isNeedInformationAboutPoints: Boolean = true,
  val currency: Currency,
  val nutriPlusBalance: Double,
  val nutriType: String,
  val paymentSummaryConfig: PaymentSummaryConfig,
  val discounts: List<Discount>,
  val hasGiveAway: Boolean,
  val creditAmount: Double,
  val dispatchType: String,
  val isIbiza: Boolean,
  val ixvoRioV2Ui: Boolean = false,
  val currentMonth: String = "",
  val currentMonthDiscount: Int = 0,
  val miniCartSubtotal: String
)
