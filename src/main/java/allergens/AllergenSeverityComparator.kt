/*
 * Orders allergens by where their id sits in a fixed severity list.
 */
package allergens

import be.dralera.products.models.response.productdetails.Allegery
import cart.factory.ListUtils

class AllergenSeverityComparator : Comparator<Allegery?> {
    override fun compare(lhs: Allegery?, rhs: Allegery?): Int {
        // A null allergen or an unlisted id gives index -1, so it sorts before "contain".
        return Integer.compare(severityOrder.indexOf(lhs?.id), severityOrder.indexOf(rhs?.id))
    }

    companion object {
        val severityOrder = ListUtils.listOf("contain", "mayContain", "doesNotContain", "unknown")
    }
}
