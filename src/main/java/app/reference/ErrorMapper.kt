package app.reference

import aw0.x_2

object ErrorMapper :
    (Throwable) -> x_2<Nothing> {

    /**
     * Wraps the throwable with x_2.i and returns it instead of throwing.
     */
    override fun invoke(it: Throwable): x_2<Nothing> = x_2.i(it)
}
