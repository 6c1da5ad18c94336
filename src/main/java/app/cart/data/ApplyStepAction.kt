/*
 * Replaces the entry under itemCode with one resolved entry and keeps the cart total and the diff
 * log in step. replaceCartEntry runs first. If an empty entry still exists for the code, its price
 * to burn times its quantity is taken off the total and logged as a negative diff. Then the new
 * product's price times its package size is added, its promotion, group and stock settings are
 * saved, and a non-giveaway entry is written with a positive diff.
 */
package app.cart.data

import cart.CartEntryDiff
import cart.FullCartEntry

internal class ApplyStepAction(private val state: CartRepositoryImpl,
                               private val itemCode: String?,
                               private val step: FullCartEntry) : () -> Unit {

    override fun invoke() {
        val entries = state.cartEntriesDao
        CartRepositoryImpl.replaceCartEntry(state, entries, itemCode)
        val cartRepository = state.cartDao
        val cartRecord = cartRepository.getDeliveryInfo()
        var cost = cartRecord.totalPrice
        val infoProduct = state.cartEntriesDiffDao
        val checkout = state.productDao
        val wireType = cartRecord.id
        val cart = entries.getEmptyByCode(itemCode)
        if (cart != null) {
            val amount = checkout.getPriceToBurn(cart.id)
            val instruction = cart.quantity
            val numerically = cost - amount * instruction
            cost = numerically
            cartRepository.updateProductQuantity(wireType, numerically)
            val value = cart.id
            val buyOnly = cart.entryNumber
            val give = instruction * -1
            infoProduct.insert(CartEntryDiff(productCode = value, entryNumber = buyOnly, diff = give))
        }
        val product = step.product
        // Adds onto the already reduced cost: a total of 100, nothing to burn, price 2.5 and
        // package size 4 give 110.
        val numerically = product.price * product.selectedPackageSize + cost
        val promotionsDao = step.promotion
        if (promotionsDao != null) {
            val vehicleRepository = state.promotionsDao
            // Upserts the promotion, saving it when no row has its code and updating it otherwise.
            if (vehicleRepository.getByCode(promotionsDao.code) === null) vehicleRepository.save(promotionsDao) else vehicleRepository.update(promotionsDao)
        }
        val group = checkout.getPromotionGroup(product.id)
        // Deletes the product's group when none is stored for its id, otherwise inserts it.
        if (group === null) checkout.deleteGroup(product) else checkout.insertGroup(product)
        val stock = step.stock
        if (stock != null) checkout.saveSettings(stock)
        cartRepository.updateProductQuantity(wireType, numerically)
        val cartEntry = step.cartEntry
        // Giveaway entries change the total only, with no entry update and no diff.
        if (!cartEntry.giveAway) {
            entries.updateEntry(cartEntry)
            entries.updateFlags(product.selectedPackageSize, cartEntry.id, false)
            val cart = cartEntry.id
            val instruction = product.selectedPackageSize
            val packageSize = cartEntry.entryNumber
            infoProduct.insert(CartEntryDiff(productCode = cart, entryNumber = packageSize, diff = instruction))
        }
        return
    }

}
