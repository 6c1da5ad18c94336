package itemamount

import app.recipes.model2.ShoppingListItem

/**
 * A list row whose amount or note can be typed in. Typing is allowed only while the row is
 * editable and its status is not loading.
 */
interface ItemAmountContract {
    val isEditable: Boolean
    val status: Status

    /** The shopping-list entry the row shows. */
    val shoppingListItem: ShoppingListItem

    /**
     * The row's progress; while loading, its input field is locked.
     */
    interface Status {
        val isLoading: Boolean
    }
}
