/*
 * Maps checkout defaults to a Maybe that holds its area region, or is empty when area is null.
 */
package addressselection

import app.checkout.CheckoutDefaultsInfo
import app.checkout.Region
import io.reactivex.Maybe

object ShippingMethodMapper : (CheckoutDefaultsInfo) -> Maybe<Region> {
    override fun invoke(info: CheckoutDefaultsInfo): Maybe<Region> {
        return info.area?.let { area -> Maybe.just(area) } ?: Maybe.empty()
    }
}
