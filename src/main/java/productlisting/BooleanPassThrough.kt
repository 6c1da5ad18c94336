/*
 * Returns its Boolean argument unchanged; one shared instance is exposed through the companion.
 */
package productlisting

internal class BooleanPassThrough private constructor() : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean = it

    companion object {
        val instance = BooleanPassThrough()
    }
}
