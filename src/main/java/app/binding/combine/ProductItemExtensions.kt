package app.binding.combine

import app.cart.gift.ProductItem
import common.CommonUtils

/**
 * True when the product's promotion is a digital stamps redemption: such products are redeemed
 * with stamps, so they get no undo snackbar and show the stamp card text instead of a price promo.
 */
fun ProductItem.isDigitalStampsRedeem(): Boolean = CommonUtils.isDigitalStampsRedeem(this)
