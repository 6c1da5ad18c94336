/*
 * Parses text with String.toBoolean, giving true only for "true" in any letter case.
 */
package home2

object DrariVioKeyMapper : (String) -> Boolean {
    override fun invoke(drariVioEnabledStr: String) = drariVioEnabledStr.toBoolean()
}
