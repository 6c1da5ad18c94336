package mealshoppinglistcontract

import app.shopping.model.ShoppingListTitleListener

/**
 * Implemented by the meal shopping list screen for its item rows: a tapped row opens its list.
 */
interface MealShoppingListItemContract : ShoppingListTitleListener
