/*
 * Carries login state, languages and feature flags as one value; only commLanguage can be
 * reassigned after construction.
 */
package be.dralera.core.model.dto.more

import be.dralera.core.model.reference.Language

/**
 * isConsentEnabled has no default, so it must always be passed, by name if earlier defaults are
 * skipped.
 */
data class SettingsMenuRequest(
    val isUserLoggedIn: Boolean,
    val language: Language,
    val isIbiza: Boolean,
    var commLanguage: Language? = null,
    val isWifiProfileInstalled: Boolean = false,
    val isConsentEnabled: Boolean
)
