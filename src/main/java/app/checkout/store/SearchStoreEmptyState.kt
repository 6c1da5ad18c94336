/*
 * Placeholder row for a store search with no results. Any two instances are equal, and each hashes
 * to its view type 1.
 */
package app.checkout.store

class SearchStoreEmptyState : DisplayItem {
    override val viewType = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchStoreEmptyState
        return viewType == other.viewType
    }

    override fun hashCode(): Int {
        return viewType
    }
}
