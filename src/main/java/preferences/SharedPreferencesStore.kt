/*
 * Stores strings in SharedPreferences. The edit block applies asynchronously, and a missing key
 * reads as null.
 */
package preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesStore(private val preferences: SharedPreferences) : PreferenceStore {

    override fun putValue(key: String?, value: String) = preferences.edit { putString(key, value) }

    override fun getValue(key: String?) = preferences.getString(key, null)
}
