package orderdetails2

import app.cart.gift.CartProduct2

/**
 * An ordered product that was substituted and the product that replaced it are shown as one
 * group; both carry the references of the substitution.
 */
internal val CartProduct2.isGrouped: Boolean
    get() = replaceReferences.isNotEmpty()
