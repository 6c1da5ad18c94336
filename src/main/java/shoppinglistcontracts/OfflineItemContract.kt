package shoppinglistcontracts

import app.shopping.model.ShoppingListDismissListener

/**
 * The offline card of the shopping list, dismissed by its close button.
 */
typealias OfflineItemContract = ShoppingListDismissListener
