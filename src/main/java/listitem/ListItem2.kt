package listitem

/**
 * One row of a list adapter. rowType picks the view holder that shows the row, rowId tells rows
 * of the same type apart when lists are diffed, and nestedContent holds the rows of a nested list
 * shown inside this one, or null when there is none.
 */
interface ListItem2 {
    val rowType: Int
    val rowId: String?
    fun nestedContent(): List<ListItem2>? = null
}
