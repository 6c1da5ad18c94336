/*
 * Error callback that discards every throwable; IGNORE is a shared instance.
 */
package app.productdetails

class IgnoreErrorLambda: (Throwable) -> Unit{
  companion object{
    val IGNORE = IgnoreErrorLambda()
  }
  override fun invoke(it: Throwable) {
  }
}
