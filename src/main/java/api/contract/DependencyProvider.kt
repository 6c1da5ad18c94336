/*
 * Exposes one accessor that returns the meal recipes toggle use case.
 */
package api.contract

import app.recipes.toggle.MealRecipesToggleUseCaseImpl

interface DependencyProvider {
    fun getService(): MealRecipesToggleUseCaseImpl
}
