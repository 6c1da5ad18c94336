package mealsearchcontract

import productsearch.items.ProductSearchActions

/**
 * What a row of the shopping list product search reports: a found product or the free text chosen.
 */
typealias MealSearchProductContract = ProductSearchActions
