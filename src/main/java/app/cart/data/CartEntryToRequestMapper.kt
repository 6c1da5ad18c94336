/*
 * Turns a pending cart entry change into an EntryRequest, using the product's promotion group from
 * the repository's productDao to set the request's final flag.
 */
package app.cart.data

import be.dralera.data.cart.entity.entry.EntryRequest
import be.dralera.data.cart.entity.product.ProductRequest
import cart.CartEntryDiff

class CartEntryToRequestMapper(private val promotionsPresenter: CartRepositoryImpl) :
    (CartEntryDiff) -> EntryRequest {
    override fun invoke(cartEntryDiff: CartEntryDiff): EntryRequest {
        val productCode = cartEntryDiff.productCode
        val promotionGroup =
            promotionsPresenter.productDao.getPromotionGroup(productCode)
        val packageSize = promotionGroup?.selectedPackageSize ?: 1

        val isReplace = promotionGroup?.isAvailableByCase ?: false
        // The flag is true only when a group exists, its selectedPackageSize is above 1 and
        // isAvailableByCase is set; e.g. size 6 with true gives true, while a missing group falls
        // back to size 1 and false.
        return EntryRequest(
            ProductRequest(productCode),
            cartEntryDiff.diff,
            cartEntryDiff.entryNumber,
            packageSize > 1 && isReplace
        )
    }
}
