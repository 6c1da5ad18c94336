package app.loyalty.request

import aw0.b_2
import kw0.g_2

object CompletableProvider :()-> b_2 {
    /**
     * Returns the same g_2.d instance on every call.
     */
    override fun invoke(): b_2 = g_2.d
}
