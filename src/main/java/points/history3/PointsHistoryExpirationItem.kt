/*
 * Defines a list row holding a date and a point count. Equality and hashCode both use rowId, date
 * and points, so instances with equal fields compare and hash alike. It has no nested rows.
 */
package points.history3

import listitem.ListItem2

class PointsHistoryExpirationItem(
    val date: String,
    val points: Int
) : ListItem2 {
    /**
     * Every instance returns the same empty rowId. Equality and hashing therefore differ only by
     * date and points.
     */
    override val rowId: String get() = ""
    override val rowType: Int get() = 3997

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> with (other as? PointsHistoryExpirationItem ?: return false) {
                rowId == this@PointsHistoryExpirationItem.rowId &&
                        date == this@PointsHistoryExpirationItem.date &&
                        points == this@PointsHistoryExpirationItem.points
            }
        }
    }

    override fun nestedContent(): List<ListItem2>? = null

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + date.hashCode()
        // points is an Int, so it is added directly instead of through hashCode.
        result = 31 * result + points
        return result
    }

    override fun toString(): String = "PointsHistoryExpirationItem(id=$rowId, date=$date, points=$points)"
}
