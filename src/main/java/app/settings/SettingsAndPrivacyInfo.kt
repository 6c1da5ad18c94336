/*
 * Pairs the loaded menu items with the canary mode flag as a single value.
 */
package app.settings

data class SettingsAndPrivacyInfo(
    val menu: List<SettingsAndPrivacyMenuItem>,
    val canaryModeEnabled: Boolean
)
