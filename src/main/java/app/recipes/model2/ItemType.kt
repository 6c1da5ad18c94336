/*
 * Names the two item kinds a ShoppingListItem can carry in its itemType field.
 */
package app.recipes.model2

enum class ItemType {
    PRODUCT, FREE_TEXT
}
