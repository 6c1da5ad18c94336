/*
 * Swallows any throwable it receives; nothing is logged or rethrown.
 */
package home3

object IgnoreError7 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
    }
}
