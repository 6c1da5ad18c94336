/*
 * Returns true only when the first and third flags hold and the second does not.
 */
package home

object FeatureGateCondition: (Boolean, Boolean, Boolean) -> Boolean{
    override fun invoke(wifiFeatureEnabled: Boolean, profileAvailable: Boolean, isLoggedIn: Boolean): Boolean =
        wifiFeatureEnabled && !profileAvailable && isLoggedIn
}
