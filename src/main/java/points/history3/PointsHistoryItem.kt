/*
 * Defines a display row for one points-history entry: an image URL, a title, a description, a
 * preformatted date, and points as a String. equals compares rowId and all five fields. hashCode
 * folds the same fields with multiplier 31, which keeps the two consistent. No nested rows are
 * returned.
 */
package points.history3

import listitem.ListItem2

class PointsHistoryItem(
    val imageUrl: String,
    val title: String,
    val description: String,
    val formattedDate: String,
    val points: String
) : ListItem2 {
    /**
     * rowId is the same empty string for every instance, so it never tells two items apart.
     */
    override val rowId: String get() = ""

    override val rowType: Int get() = 3999

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            else -> {
                // An argument that is not a PointsHistoryItem, including null, makes equals return
                // false through the elvis return.
                with (other as? PointsHistoryItem ?: return false) {
                    rowId == this@PointsHistoryItem.rowId &&
                            imageUrl == this@PointsHistoryItem.imageUrl &&
                            title == this@PointsHistoryItem.title &&
                            description == this@PointsHistoryItem.description &&
                            formattedDate == this@PointsHistoryItem.formattedDate &&
                            points == this@PointsHistoryItem.points
                }
            }
        }
    }

    override fun nestedContent(): List<ListItem2>? = null

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + formattedDate.hashCode()
        // points is a String here, unlike the Int in PointsHistoryExpirationItem, so it is hashed
        // with hashCode.
        result = 31 * result + points.hashCode()
        return result
    }

    override fun toString(): String {
        return "PointsHistoryItem(id=$rowId, imageUrl=$imageUrl, title=$title, description=$description, formattedDate=$formattedDate, points=$points)"
    }
}
