/*
 * Loads the country list and emits the first country with the given ISO code; with no match the
 * Single fails.
 */
package app.checkout.delivery

import country.Country2
import io.reactivex.Single

class CountryIsoFunction(val viewModel: CheckoutRepository) : Function1<String, Single<Country2>> {
    override fun invoke(isoCode: String): Single<Country2> {
        @Suppress("UNCHECKED_CAST")
        return (viewModel.analyticsService.loadCountries() as Single<List<Country2>>)
            .map(FindMatchingItemFunction(isoCode))
    }
}
