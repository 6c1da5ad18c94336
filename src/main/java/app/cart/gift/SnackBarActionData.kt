/*
 * Wraps one product for a snackbar action. Equality and hashing use the product's own, while
 * toString prints only its code and count.
 */
package app.cart.gift

class SnackBarActionData(val snackbarProduct: ProductItem) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackBarActionData) return false

        if (snackbarProduct != other.snackbarProduct) return false

        return true
    }

    override fun hashCode(): Int {
        return snackbarProduct.hashCode()
    }

    override fun toString(): String {
        return "SnackBarActionData(snackbarProductCode=${snackbarProduct.mainData.code}, quantity=${snackbarProduct.count})"
    }
}
