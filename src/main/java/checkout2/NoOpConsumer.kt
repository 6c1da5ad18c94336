/*
 * Accepts an optional string and does nothing, for callers that need a consumer but ignore the
 * value.
 */
package checkout2

object NoOpConsumer : (String?) -> Unit {
  override fun invoke(p1: String?) {
    // No operation
  }
}
