/*
 * A string function that returns its input unchanged.
 */
package app.checkout3

object StringIdentity : (String) -> String {
  override fun invoke(s: String): String {
    return s
  }
}
