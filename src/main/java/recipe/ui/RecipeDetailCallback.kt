/*
 * Callback interface with one method, notifyChanged, which takes no arguments and returns nothing.
 */
package recipe.ui

interface RecipeDetailCallback {
    fun notifyChanged()
}
