package combiners

import be.dralera.core.model.dto.cart.MovOrderInfo
import be.dralera.core.model.dto.checkout.ordersummary.TotalPriceInfo
import io.reactivex.functions.Function3

/**
 * Puts the formatted cart total, the minimum order value info and the boost tier together for the
 * total price row of the order summary.
 */
class ZipCombiner : Function3<String, MovOrderInfo, Int, TotalPriceInfo> {
    override fun apply(totalPriceFormatted: String, movOrderInfo: MovOrderInfo, boostConnectTier: Int): TotalPriceInfo =
        TotalPriceInfo(movOrderInfo, totalPriceFormatted, boostConnectTier)
}
