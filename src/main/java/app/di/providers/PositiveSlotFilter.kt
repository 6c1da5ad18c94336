/*
 * Predicate that passes only counts above zero, shared as POSITIVE_FILTER.
 */
package app.di.providers

class PositiveSlotFilter : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 0
    }

    companion object {
        val POSITIVE_FILTER = PositiveSlotFilter()
    }
}
