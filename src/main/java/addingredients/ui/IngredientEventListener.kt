/*
 * Callback through which a quick-filter option row model reports an event.
 */
package addingredients.ui

import app.listrows.QuickFilterOptionRowModel

interface IngredientEventListener {
    fun onIngredientEvent(ingredient: QuickFilterOptionRowModel)
}
