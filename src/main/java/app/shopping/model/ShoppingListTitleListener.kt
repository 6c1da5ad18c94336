package app.shopping.model

/**
 * Receives the full new title text.
 */
interface ShoppingListTitleListener {
    fun onTitleChanged(title: String)
}
