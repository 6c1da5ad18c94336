/*
 * Batch form of a single-line sync: for each CartProductData it resolves the entry number, upserts
 * the product, deletes matching entries and records the net quantity diff, then writes the
 * accumulated cart total once. The result maps each product code to 0 when nothing was removed
 * (updateEntry) or 1 when something was (updateRow).
 */
package app.cart.data

import be.dralera.data.cart.entity.cart.CartProductData
import cart.CartEntryDiff

class CartSyncAllTask(
    private val presenter: CartRepositoryImpl,
    private val cartProducts: List<CartProductData>
) : () -> Any {

    override fun invoke(): Any {
        val cart = presenter.cartDao.getDeliveryInfo()
        // Starts from the stored total, so after the loop it holds the new total rather than only
        // the difference.
        var totalPriceDiff = cart.totalPrice

        val codeToQuantityDiff = cartProducts.map { cartProductData ->
            val product = cartProductData.product
            val cartEntryNumber = presenter.resolveEntryNumber(product)
            val cartEntry =
                presenter.updateQuantityMapper.toCartItem(cartProductData, cart.id, cartEntryNumber)

            CartRepositoryImpl.upsertCartProduct(presenter, cartProductData)
            val productCode = product.code

            val removedQuantity = presenter.cartEntriesDao.deleteMatching(productCode)
            val quantityDiff = cartProductData.quantity - removedQuantity
            totalPriceDiff += product.price * quantityDiff

            presenter.cartEntriesDiffDao.insert(
                CartEntryDiff(
                    productCode = cartEntry.id,
                    entryNumber = cartEntry.entryNumber,
                    diff = quantityDiff
                )
            )
            // If two inputs share a product code, toMap keeps the later value.
            productCode to when {
                removedQuantity == 0 -> {
                    presenter.cartEntriesDao.updateEntry(cartEntry)
                    0
                }

                else -> {
                    presenter.cartEntriesDao.updateRow(cartEntry)
                    1
                }
            }
        }.toMap()
        presenter.cartDao.updateProductQuantity(cart.id, totalPriceDiff)
        return codeToQuantityDiff
    }
}
