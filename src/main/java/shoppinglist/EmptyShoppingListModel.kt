package shoppinglist

import android.view.View
import listitem.ListItem2

/**
 * The row shown when the shopping list is empty. The explore-products button shows only while the
 * list can be changed (isEnable).
 */
data class EmptyShoppingListModel(val isEnable: Boolean) : ListItem2 {

    // Read as a field by the row's binding.
    @JvmField
    val buttonVisibility: Int = if (isEnable) View.VISIBLE else View.GONE

    // Matches the empty-list delegate in adapter.ItemDelegate.
    override val rowType: Int
        get() = 3

    override val rowId: String
        get() = "empty shopping list id"
}
