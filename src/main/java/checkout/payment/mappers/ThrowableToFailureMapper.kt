package checkout.payment.mappers

import aw0.b_2

/**
 * Stateless singleton, usable wherever a (Throwable) -> b_2 function is expected.
 */
object ThrowableToFailureMapper : (Throwable) -> b_2 {
    override fun invoke(throwable: Throwable): b_2 = b_2.i(throwable)
}
