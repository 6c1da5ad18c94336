package detailstate

import listitem.ListItem2

/**
 * What the shopping list detail screen shows: the list name, the item count (as a number and as
 * the " (n)" suffix of the title), whether the list can be edited, and its rows.
 */
data class SelvaTroViewState(
    val listName: String,
    val items: Int,
    val listSize: String,
    val isEnabled: Boolean,
    val data: List<ListItem2>
) {
    // The names the detail screen reads: the title, the " (n)" subtitle, the edit flag and the
    // item count.
    val title: String get() = listName
    val subtitle: String get() = listSize
    val isEditable: Boolean get() = isEnabled
    val itemCount: Int get() = items
}
