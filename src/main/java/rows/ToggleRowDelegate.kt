package rows

import app.cart.gift.MaximumLiquidVolumeBanner
import be.dralera.my.R
import purchase.HostRowDelegate

/**
 * The liquid volume banner of the cart. expanded is the state the banner starts in; it has no
 * listener.
 */
class ToggleRowDelegate(val expanded: Boolean) :
    HostRowDelegate(MaximumLiquidVolumeBanner.TYPE, R.layout.item_cart_liquid_banner, null)
