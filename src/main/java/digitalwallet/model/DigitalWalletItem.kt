/*
 * Describes one wallet list row (icon URL, title, formatted date and value) that plugs into lists
 * through ListItem2, with a fixed row type and no nested rows. Equality and hashing cover rowId
 * plus all four strings.
 */
package digitalwallet.model

import listitem.ListItem2

class DigitalWalletItem(
    val iconUrl: String,
    val title: String,
    val formattedDate: String,
    val formattedValue: String
) : ListItem2 {
    /**
     * Every instance returns the same empty rowId, so rowId never tells two items apart and
     * equality rests on the four strings.
     */
    override val rowId: String
        get() = ""
    /**
     * Fixed at 2999 for every instance, so all rows of this class share one row type.
     */
    override val rowType: Int
        get() = 2999

    /**
     * The row has no child content, and null is returned rather than an empty list.
     */
    override fun nestedContent(): List<ListItem2>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalWalletItem) return false

        if (rowId != other.rowId) return false
        if (iconUrl != other.iconUrl) return false
        if (title != other.title) return false
        if (formattedDate != other.formattedDate) return false
        if (formattedValue != other.formattedValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + formattedDate.hashCode()
        result = 31 * result + formattedValue.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints rowId under the label "id".
        return "DigitalWalletItem(" +
                "id=$rowId, " +
                "iconUrl=$iconUrl, " +
                "title=$title, " +
                "formattedDate=$formattedDate, " +
                "formattedValue=$formattedValue" +
                ")"
    }
}
