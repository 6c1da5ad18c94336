/*
 * Presents the points balance, an image URL and the appLanguageGreek flag as a ListItem2 row with
 * the fixed row type 4999 and no nested content. Every instance shares the same empty rowId, so
 * equality depends on the three constructor values. hashCode combines the same fields as equals
 * with the multiplier 31, so equal items always hash alike.
 */
package earnpoints

import listitem.ListItem2 as ListItem

class SolnoTorPosterItem(val currentPointsBalance: String, val imageUrl: String, val appLanguageGreek: Boolean) :
    ListItem {
    override val rowId = ""
    override fun nestedContent(): List<ListItem>? = null
    override val rowType = 4999

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolnoTorPosterItem) return false

        if (rowId != other.rowId) return false
        if (currentPointsBalance != other.currentPointsBalance) return false
        if (appLanguageGreek != other.appLanguageGreek) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + currentPointsBalance.hashCode()
        result = 31 * result + appLanguageGreek.hashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "SolnoTorPosterItem(id=$rowId, currentPointsBalance=$currentPointsBalance, isAppLanguageGreek=$appLanguageGreek, imageUrl=$imageUrl)"
    }

}
