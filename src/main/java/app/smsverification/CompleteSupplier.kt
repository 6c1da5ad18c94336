package app.smsverification

import kw0.g_2

/**
 * A single stateless instance that returns the same g_2.d on every call.
 */
internal object CompleteSupplier : Function0<g_2> {
    override fun invoke(): g_2 = g_2.d
}
