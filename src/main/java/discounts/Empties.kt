/*
 * Describes the empties row of a checkout list, with the applied amount, a state and the counts
 * held in Payload.
 */
package discounts

import listitem.ListItem2 as ListItem


data class Empties(
        val appliedEmpties: String?,
        val state: State?,
        val emptyToAdd: String?,
        val payload: Payload?,
        val emptiesPriceFormatted: String?,
        val showEmpties: Boolean
) : ListItem {
    /**
     * Unlike the burn-points row, this item gives no id, uses row type 0 and has no nested
     * content.
     */
    override val rowId: String? get() {
        return null
    }

    override val rowType: Int get() {
        return 0
    }

    override fun nestedContent(): List<ListItem>? {
        return null
    }

    enum class State {
        EMPTIES_USED,
        LOADING_APPLIED_EMPTIES
    }

    data class Payload(
            val appliedEmptiesCount: Int,
            val usedEmptiesCount: Int,
            val requestedEmptiesCount: Int,
            val applyEmptiesEnabled: Boolean,
            val emptyWatchEnabled: Boolean
    )
}
