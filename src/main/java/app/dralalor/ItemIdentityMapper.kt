/*
 * Returns its input string unchanged, as a pass-through map step.
 */
package app.dralalor

object ItemIdentityMapper : Function1<String, String> {
    override fun invoke(it: String): String = it
}
