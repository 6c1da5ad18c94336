/*
 * Concrete preference store; it only hands the context to PreferenceStore.
 */
package app.localization;

import android.content.Context;

public final class AppPreferenceStore extends PreferenceStore {
	public AppPreferenceStore(Context context) {
		super(context);
	}
}
