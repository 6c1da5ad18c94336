/*
 * Accepts any String and ignores it; the callback has no effect.
 */
package home3

object DiscardStringSink : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
