/*
 * Error callback that drops every Throwable without logging or rethrowing it.
 */
package drarivio.ui

object DiscardErrorHandler : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {}
}
