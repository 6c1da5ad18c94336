/*
 * Injected holder for the preference store where the consent entry lives.
 */
package app.storage

import javax.inject.Inject
import preferences.PreferenceStore

class ConsentRepository @Inject constructor(
    val unsecuredLocalStorage: PreferenceStore
)
