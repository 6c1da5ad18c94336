package suggestions

import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost

/**
 * The alternative products section of the cart (type 1124). The second value is not read.
 */
class SuggestionsDelegate(host: PurchaseHost, extra: Any?) :
    HostRowDelegate(ALTERNATIVES, R.layout.item_unavailable_category_cart, host) {

    companion object {
        const val ALTERNATIVES = 1124
    }
}
