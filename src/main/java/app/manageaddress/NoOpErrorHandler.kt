/*
 * Swallows any error; IGNORE_ERROR is one shared instance of it.
 */
package app.manageaddress

class NoOpErrorHandler : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
  }

  companion object {
    val IGNORE_ERROR = NoOpErrorHandler()
  }
}
