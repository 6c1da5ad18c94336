/*
 * Parses a setting to Int; non-numeric text throws NumberFormatException.
 */
package app.manageaddress

class ParseIntMapper : (String) -> Int {
  override fun invoke(setting: String) = setting.toInt()

  companion object {
    val mapper = ParseIntMapper()
  }
}
