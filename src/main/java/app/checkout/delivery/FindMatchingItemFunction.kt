/*
 * Returns the first country whose isoCode equals code, and throws NoSuchElementException when none
 * does.
 */
package app.checkout.delivery

import country.Country2

class FindMatchingItemFunction(val code: String) : Function1<List<Country2>, Country2> {
    override fun invoke(countries: List<Country2>): Country2 {
        return countries.first { country -> country.isoCode == code }
    }

}
