/*
 * Emits the first address whose defaultBilling passes isTrue() as a Maybe, or an empty Maybe when
 * none does.
 */
package app.delivery

import app.misc.isTrue
import be.dralera.feature.address.model.retrofit.response.Address
import io.reactivex.Maybe

object FindDefaultBillingAddress : (List<Address>) -> Maybe<Address> {
    override fun invoke(addresses: List<Address>): Maybe<Address> {
        return addresses.find { it.defaultBilling.isTrue() }?.let {
            Maybe.just(it)
        } ?: Maybe.empty()
    }

}
