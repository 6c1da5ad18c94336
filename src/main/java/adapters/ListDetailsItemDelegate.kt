package adapters

import app.product.databinding2.ProductDetailBinding
import be.dralera.domain.products.R
import cart2.ProductCartView
import productlist.ProductItemDelegate
import ui.actions.ItemActionListener

/**
 * Product rows of a shopping list: the shared product delegate with the add button and the package
 * selector shown, plus the fast-delivery quantity limit of the screen.
 */
class ListDetailsItemDelegate(
    productManagementContract: ProductCartView,
    productActionContract: ItemActionListener
) : ProductItemDelegate<ProductDetailBinding>(
    R.layout.item_product,
    productManagementContract,
    productActionContract,
    showAddButton = true,
    showPackageSelector = true,
    showPromotionInfo = true
) {
    /**
     * Largest quantity of one product that a fast delivery accepts (setting
     * feature.fast.delivery.maxProductQuantity); Int.MAX_VALUE until the setting is read.
     */
    var maxQuantity: Int = Int.MAX_VALUE
}
