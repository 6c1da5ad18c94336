package app.checkout.delivery

import app.util.unwrap
import country.Country2
import io.reactivex.rxjava3.core.Single

class CountryIsoFunction(val viewModel: CheckoutRepository) : Function1<String, Single<Country2>> {
    override fun invoke(isoCode: String): Single<Country2> {
        // Fails with NoSuchElementException if no loaded country has this code.
        @Suppress("UNCHECKED_CAST")
        return (unwrap(viewModel.countries) as Single<List<Country2>>)
            .map(FindMatchingItemFunction(isoCode))
    }
}
