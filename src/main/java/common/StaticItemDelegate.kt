package common

import be.dralera.my.R
import purchase.HostRowDelegate

/**
 * A cart row without listener. kind 3 is the empty basket, 4 the purchase details, 5 the subtotal
 * and any other the static service row.
 */
class StaticItemDelegate(kind: Int) : HostRowDelegate(rowTypeOf(kind), layoutOf(kind), null) {

    companion object {
        private fun rowTypeOf(kind: Int): Int = when (kind) {
            3 -> 1114
            4 -> 1117
            5 -> 3509
            else -> 1121
        }

        private fun layoutOf(kind: Int): Int = when (kind) {
            3 -> R.layout.item_cart_empty
            4 -> R.layout.item_cart_purchase_details
            5 -> R.layout.item_cart_subtotal
            else -> R.layout.item_cart_static_component
        }
    }
}
