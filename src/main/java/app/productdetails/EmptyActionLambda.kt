/*
 * No-op action; EMPTY is a shared instance for callers that need one.
 */
package app.productdetails

class EmptyActionLambda : () -> Unit {
  companion object{
    val EMPTY = EmptyActionLambda()
  }
  override fun invoke() {
  }
}
