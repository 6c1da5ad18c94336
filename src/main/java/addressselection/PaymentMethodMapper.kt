/*
 * Maps checkout defaults to a Maybe that holds its subArea city, or is empty when subArea is null.
 */
package addressselection

import app.checkout.CheckoutDefaultsInfo
import app.checkout.City
import io.reactivex.Maybe

object PaymentMethodMapper : (CheckoutDefaultsInfo) -> Maybe<City> {
    override fun invoke(info: CheckoutDefaultsInfo): Maybe<City> {
        return info.subArea?.let { subArea -> Maybe.just(subArea) } ?: Maybe.empty()
    }
}
