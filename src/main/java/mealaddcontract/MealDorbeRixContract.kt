package mealaddcontract

import shoppinglists.ShoppingListItemEvents

/**
 * What a shopping list row of the add-recipe-to-lists screen reports: a list switched on or off.
 */
typealias MealDorbeRixContract = ShoppingListItemEvents
