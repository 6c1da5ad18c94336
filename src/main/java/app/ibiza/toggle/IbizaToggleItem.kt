/*
 * Immutable holder of one state string, defaulting to "Auto".
 */
package app.ibiza.toggle

data class IbizaToggleItem(
  val state: String = "Auto"
)
