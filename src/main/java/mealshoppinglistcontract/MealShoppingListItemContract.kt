package mealshoppinglistcontract

/**
 * Implemented by the meal shopping list screen for its item rows; the row's holder keeps it for
 * the row's layout.
 */
interface MealShoppingListItemContract
