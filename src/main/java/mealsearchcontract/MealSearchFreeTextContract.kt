package mealsearchcontract

/**
 * Implemented by the meal search screen for its free-text row; the row's holder keeps it for the
 * row's layout.
 */
interface MealSearchFreeTextContract
