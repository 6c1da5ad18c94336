/*
 * Callback that is handed one ScanningIngredient as its result.
 */
package app.results

import app.recipes.model2.ScanningIngredient

interface ResultCallback {
    fun onResult(ingredient: ScanningIngredient)
}
