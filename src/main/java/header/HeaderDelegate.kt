package header

import app.cart.gift.HeaderCategoryCart
import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost

/**
 * The category header above a group of cart products.
 */
class HeaderDelegate(host: PurchaseHost) :
    HostRowDelegate(HeaderCategoryCart.TYPE, R.layout.item_header_category_cart, host)
