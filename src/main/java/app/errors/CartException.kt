package app.errors

/**
 * Cart failures that the fetch pipeline reacts to. Outdated means the local cart no longer
 * matches the server's, so the user cart is read again and fetched anew.
 */
sealed class CartException : Exception() {

    class Outdated : CartException()
}
