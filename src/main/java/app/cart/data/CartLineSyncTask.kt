/*
 * Applies one CartProductData to the local cart by upserting the product, deleting matching
 * entries, adjusting the stored cart total and recording a CartEntryDiff, then returns a code
 * naming the path taken. The cart row is read first, so its id and totalPrice come from before
 * this change.
 */
package app.cart.data

import be.dralera.data.cart.entity.cart.CartProductData
import cart.CartEntryDiff
import cart.CartProduct

class CartLineSyncTask(
    private val presenter: CartRepositoryImpl,
    private val cartProduct: CartProductData
) : () -> Any {

    override fun invoke(): Any {
        val cart = presenter.cartDao.getDeliveryInfo()
        val product = cartProduct.product
        CartRepositoryImpl.upsertCartProduct(presenter, cartProduct)
        val productCode = product.code
        val entriesDao = presenter.cartEntriesDao
        // deleteMatching returns the quantity it removed, which is netted against the new quantity
        // so the diff and total carry only the change.
        val removedQuantity = entriesDao.deleteMatching(productCode)
        val cartId = cart.id
        val entryNumber = presenter.resolveEntryNumber(product)
        val cartEntry = presenter.updateQuantityMapper.toCartItem(cartProduct, cartId, entryNumber)
        // Example: new quantity 5 with 2 removed gives 3, and at price 2.0 the cart total rises by
        // 6.0.
        val quantityToApply = cartProduct.quantity - removedQuantity
        val newTotal = product.price * quantityToApply + cart.totalPrice
        presenter.cartDao.updateProductQuantity(cart.id, newTotal)
        // Returns 2 for a zero or negative net change, 1 when existing entries gave way to a
        // positive change, and 0 for a new line; a giveAway line returns 0 without writing the
        // entry, product or diff.
        return if (quantityToApply <= 0) {
            entriesDao.updateFlags(cartEntry.quantity, cartEntry.id, false)
            presenter.cartEntriesDiffDao.insert(
                CartEntryDiff(
                    productCode = cartEntry.id,
                    entryNumber = cartEntry.entryNumber,
                    diff = quantityToApply
                )
            )
            2
        } else if (removedQuantity != 0) {
            entriesDao.updateFlags(cartEntry.quantity, cartEntry.id, false)
            presenter.cartEntriesDiffDao.insert(
                CartEntryDiff(
                    productCode = cartEntry.id,
                    entryNumber = cartEntry.entryNumber,
                    diff = quantityToApply
                )
            )
            1
        } else {
            val giveAway = cartEntry.giveAway
            if (!giveAway) {
                entriesDao.updateEntry(cartEntry)
                presenter.cartProductDao.insert(CartProduct(cartEntry.id, giveAway))
                presenter.cartEntriesDiffDao.insert(
                    CartEntryDiff(
                        productCode = cartEntry.id,
                        entryNumber = cartEntry.entryNumber,
                        diff = cartEntry.quantity
                    )
                )
                0
            } else {
                0
            }
        }
    }
}
