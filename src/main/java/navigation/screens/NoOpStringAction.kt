/*
 * A shared two-string callback that ignores both of its arguments and does nothing.
 */
package navigation.screens

object NoOpStringAction: (String, String) -> Unit {
  override fun invoke(p1: String, p2: String) = Unit
}
