package mealcreatecontracts

import shoppinglists.ShoppingListScreenEvents

/**
 * The create-list row of the meal shopping lists; it opens the create-list dialog.
 */
typealias MealCreateListContract = ShoppingListScreenEvents
