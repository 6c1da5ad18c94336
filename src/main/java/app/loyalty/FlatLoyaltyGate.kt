package app.loyalty

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Turns the login gate's value into the loyalty check the given function builds. The index is the
 * slot of the callers' shared lambda class and is not read.
 */
class FlatLoyaltyGate(
    private val index: Int,
    private val check: (Boolean) -> SingleSource<Any>
) : Function<Any?, SingleSource<Any>> {
    override fun apply(loginState: Any?): SingleSource<Any> = check(loginState as Boolean)
}
