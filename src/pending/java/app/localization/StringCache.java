/*
 * ListenerHolder that also holds a map from string key to StoredEntry.
 */
package app.localization;

import java.util.HashMap;

public final class StringCache extends ListenerHolder {
	public HashMap<String, StoredEntry> entries;
}
