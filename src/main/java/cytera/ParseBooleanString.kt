/*
 * Returns the string as a Boolean boxed as Any: true only for "true" in any letter case.
 */
package cytera

internal object ParseBooleanString : (String) -> Any {

  override fun invoke(value: String): Any = value.toBoolean()
}
