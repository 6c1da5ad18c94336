/*
 * Picks the first country whose ISO code is exactly "BE", or null.
 */
package app.loyalty7

import country.Country2

object BelgiumItemFinder: (List<Country2>) -> Country2? {

    override fun invoke(items: List<Country2>): Country2? {
        return items.firstOrNull { it.isoCode == "BE" }
    }
}
