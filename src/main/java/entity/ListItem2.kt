package entity

/**
 * One row of the `shopping_list_items` table. An item is keyed by itemId together with listId;
 * type is the ordinal of ItemType (product, free text, ...), and price stays as the text the
 * backend sent.
 */
data class ListItem2(
    val itemId: String?,
    val listId: String?,
    val type: Int,
    val checked: Boolean,
    val name: String?,
    val quantity: Int,
    val created: String?,
    val brand: String?,
    val price: String?,
    val measurement: String?,
    val category: String?,
    val imageUri: String?,
)
