package password.reset

import aw0.b_2

/**
 * A stateless singleton that turns any Throwable into b_2 for q_2.
 */
object ThrowableMapper : (Throwable) -> b_2 {
    override fun invoke(error: Throwable) = b_2.i(error)
}
