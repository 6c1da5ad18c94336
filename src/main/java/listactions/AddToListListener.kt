package listactions

import products.Product

/**
 * Callback of the add-to-list button of product rows.
 */
interface AddToListListener {

    fun onAddToListClicked(product: Product, isChecked: Boolean)
}
