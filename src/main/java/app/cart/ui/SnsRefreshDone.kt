package app.cart.ui

import io.reactivex.schedulers.Timed

/** Nothing is left to do once the refresh arrived; SnsClearProduct has already handled it. */
object SnsRefreshDone : (Timed<Any>) -> Unit {
    override fun invoke(refresh: Timed<Any>) = Unit
}
