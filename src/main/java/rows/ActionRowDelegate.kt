package rows

import app.cart.gift.GiveAwayCartProduct
import be.dralera.my.R
import purchase.HostRowDelegate
import purchase.PurchaseHost

/**
 * The give-away product row; its actions go to the host.
 */
class ActionRowDelegate(host: PurchaseHost) :
    HostRowDelegate(GiveAwayCartProduct.TYPE, R.layout.item_give_away_cart_product, host)
