package app.cart3

internal class CartErrorHandler(private val receiver: zw0.a_2<*>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Forwards every error to receiver without mapping it.
        receiver.onError(throwable)
    }
}
