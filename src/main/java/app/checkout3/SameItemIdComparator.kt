/*
 * True when two carts have equal ids, whatever their other fields hold.
 */
package app.checkout3

import cart.Cart

class SameItemIdComparator : Function2<Cart, Cart, Boolean> {
    override fun invoke(old: Cart, new: Cart): Boolean {
        return old.id == new.id
    }
}
