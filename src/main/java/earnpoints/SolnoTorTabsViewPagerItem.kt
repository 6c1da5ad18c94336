/*
 * Carries a points string and the quavoLixEnabled flag as a ListItem2 row with the fixed row type
 * 4998 and no nested content. equals checks the class and then both values. hashCode folds the
 * empty rowId, the flag and points together with the multiplier 31, so items that compare equal
 * produce the same hash.
 */
package earnpoints

import listitem.ListItem2 as ListItem

class SolnoTorTabsViewPagerItem(val points: String, val quavoLixEnabled: Boolean) : ListItem  {
    /**
     * The empty rowId is shared by all instances, so equality and hashing depend only on points
     * and quavoLixEnabled.
     */
    override val rowId = ""
    override fun nestedContent(): List<ListItem>? = null
    override val rowType = 4998

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolnoTorTabsViewPagerItem) return false

        if (rowId != other.rowId) return false
        if (quavoLixEnabled != other.quavoLixEnabled) return false
        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + quavoLixEnabled.hashCode()
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "SolnoTorTabsViewPagerItem(id=$rowId, isQuavoLixEnabled=$quavoLixEnabled, points=$points)"
    }

}
