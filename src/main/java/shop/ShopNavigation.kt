package shop

import app.productdetails.ProductDetailsParams

/**
 * Navigation into the shop tab from the home page.
 */
interface ShopNavigation {

    // reason is the error that sent the user here ("storeNotFound", ...); requestCode 0 needs no result.
    fun openAddressSelection(isMandatory: Boolean, reason: String, requestCode: Int)

    fun openCategories(source: String)

    fun openDrariVio()

    fun openProductDetails(params: ProductDetailsParams, clearStack: Boolean)
}
