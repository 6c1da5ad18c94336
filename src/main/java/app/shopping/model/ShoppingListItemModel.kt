package app.shopping.model

/**
 * One shopping list row (row type 2) of the shopping lists screen.
 */
typealias ShoppingListItemModel = ShoppingListItemComponentUiModel
