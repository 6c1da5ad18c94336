/*
 * Turns a configuration string into a Boolean. Only "true", ignoring case, gives true.
 */
package shop.category

internal object DrariVioEnabledKey : Function1<String, Boolean> {
    override fun invoke(drariVioEnabledStr: String): Boolean = drariVioEnabledStr.toBoolean()
}
