/*
 * Reuses the parent fragment unchanged and adds only a default index constant of zero.
 */
package app.settings

class SettingsAndPrivacyHostFragment : SettingsAndPrivacyFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
