/*
 * Opens the app's private shared preferences and answers whether a language and key pair is marked
 * deleted, using a compound preference key.
 */
package app.localization;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
	public final SharedPreferences preferences;

	public PreferenceStore(Context context) {
		String applicationId = context.getPackageName();
		int mode = Context.MODE_PRIVATE;
		this.preferences = context.getSharedPreferences(applicationId+".SydalioPreferences", mode);
	}

	public static String getDeletedLanguageKey(String language, String key) {
		// Example: language "de" and key "menu" give "deletedLanguages_de_menu".
		return String.format("%s_%s_%s", "deletedLanguages", language, key);
	}

	public final boolean isLanguageDeleted(String language, String key) {
		String compoundKey = getDeletedLanguageKey(language, key);
		// Only a stored 1 counts as deleted, and an absent key reads as 0.
		return this.preferences.getInt(compoundKey, 0) == 1;
	}
}
