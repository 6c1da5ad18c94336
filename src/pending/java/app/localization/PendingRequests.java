/*
 * A LocalizeBackend that only gathers keys reported through addTranslation. When setResultHandler
 * is called, it dispatches them as one batch through UploadDispatcher, then clears them. The
 * loading and startup methods do nothing, and isReady always reports false. The listener passed to
 * the dispatcher wraps the caller's LatchResultCallback.
 */
package app.localization;

import android.content.Context;
import android.content.res.Resources;
import android.os.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class PendingRequests implements LocalizeBackend {
	public final AccountDetailsInteractor source;
	public final ProjectSettings config;
	public final UploadDispatcher dest;
	public HashSet<String> pendingKeys = new HashSet<>();
	public final String overrideUrl = null;

	public PendingRequests(final ProjectSettings config, final AccountDetailsInteractor source,
					final UploadDispatcher dest) {
		this.config = config;
		this.source = source;
		this.dest = dest;
	}

	@Override
	public final void addTranslation(final String language, final String key, final String text) {
		// Without an override URL keys are only collected while a debugger is attached
		if (null == overrideUrl && !(source.getClass() != null && Debug.isDebuggerConnected())) {
			return;
		}

		// A null, empty or whitespace-only language code drops the key.
		if (null == overrideUrl && (null == config.languageCode || config.languageCode.trim().length() == 0)) {
			return;
		}

		// Being a set, a key reported several times is sent once.
		pendingKeys.add(key);
	}

	@Override
	public final boolean isReady() {
		return false;
	}

	@Override
	public final void setOverrides(final HashMap<String, HashMap<String, String>> override,
								   final HashMap<String, String> localOverride) {
		//	Ignore as it is not used by this class
		pendingKeys = new HashSet<>();
	}

	@Override
	public final void startLocalize(Context context, String appId, String appKey, String branch,
									String appVersion, String apiUrl,
									String language,
									String filename) {
		//	Ignore as it is not used by this class
	}

	@Override
	public final void loadLocale(Context context, String appId, String appKey, String branch,
								 String appVersion, String apiUrl, Integer timeout,
								 String defaultLanguage, Integer versionCode, Resources r) {
		//	Ignore as it is not used by this class
	}

	@Override
	public final void loadFromResources(Context context, String appId, String appKey, String branch,
										String appVersion, String apiUrl,
										Integer timeout,
										Resources r) {
		//	Ignore as it is not used by this class
	}

	@Override
	public final void setResultHandler(final LatchResultCallback resultHandler) {
		// With nothing gathered, the handler gets noRequestSent and nothing is dispatched.
		if (pendingKeys.size() == 0) {
			resultHandler.onResult(SyncStatus.noRequestSent);
			return;
		}

		String currentUrl = overrideUrl;

		if (null == overrideUrl) {
			if (null == config.languageCode) {
				resultHandler.onResult(SyncStatus.noRequestSent);
				return;
			}

			// The batch name is the language code followed by versionName.
			currentUrl = String.format("%s%s", config.languageCode, AccountDetailsInteractor.versionName);
		}

		ExtendedListenerHolder holder = new ExtendedListenerHolder();
		holder.name = currentUrl;
		// The keys are copied into a list, so clearing the set after dispatch leaves the batch
		// intact.
		holder.items = new ArrayList<>(pendingKeys);
		holder.listener = new ListenerAdapter(resultHandler);

		dest.dispatch(holder);

		// Keys reported after this point go into the next batch.
		pendingKeys.clear();
	}
}
