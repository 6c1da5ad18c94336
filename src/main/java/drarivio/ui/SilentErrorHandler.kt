/*
 * Ignores every Throwable it receives; nothing is logged or rethrown.
 */
package drarivio.ui

object SilentErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {}
}
