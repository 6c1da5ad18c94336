package recipes.landing

/**
 * What the rows of the recipes landing screen report back to: the screen's view model, which
 * handles the dashboard, category and carousel rows.
 */
typealias ItemContract = MealRecipesViewModel
