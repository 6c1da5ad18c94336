/*
 * Routes upload requests by holder type and supplies the shared connection details for them. A
 * StringCache holder's entries go to LocalizationCore.sendMissingStrings, wrapped in a
 * LocalizeCallback. An ExtendedListenerHolder becomes a TagUploadTask on a background thread. The
 * base URL, handler, settings and integration id are read back by TagUploadTask while it runs.
 */
package app.localization;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends localization data to the localization server.
 */
public final class UploadDispatcher {

    public final Handler handler;
    public final ProjectSettings config;
    public final AppSettings state;
    public final LanguageManager helper;

    public UploadDispatcher(Handler uiHandler, ProjectSettings config, AppSettings state, LanguageManager helper) {
        this.handler = uiHandler;
        this.config = config;
        this.state = state;
        this.helper = helper;
    }

    public String getBaseUrl() {
        // A configured base URL wins only when it is non-null and non-empty; otherwise the
        // built-in default host is used.
        if (config.baseUrl != null && !config.baseUrl.isEmpty()) {
            return config.baseUrl;
        } else {
            return "https://sdkapicdn.sydalio.com";
        }
    }

    public void dispatch(ListenerHolder part) {
        // A holder of any other type matches neither branch and gets no callback.
        if (part instanceof StringCache) {
            StringCache nextPart = (StringCache) part;
            HashMap<String, HashMap<String, String>> entries = nextPart.entries;

            LocalizationCore.getInstance().sendMissingStrings(entries, new LocalizeCallback(part));
        } else if (part instanceof ExtendedListenerHolder) {
            ExtendedListenerHolder tagPart = (ExtendedListenerHolder) part;
            ArrayList keys = tagPart.items;
            String tagName = tagPart.name;
            ListenerHolder.Callback2 callback = part.listener;
            // A null or whitespace-only tag name, such as "  ", answers noRequestSent at once on
            // the caller's thread and starts no task.
            if (tagName == null || tagName.trim().length() == 0) {
                callback.onResult(SyncStatus.noRequestSent);
                return;
            }
            // A null key list becomes empty so the JSON still carries a "keys" array.
            if (keys == null) {
                keys = new ArrayList();
            }

            Logger.debug("uploadKeysWithTag");
            HashMap map = new HashMap();
            map.put("tagName", tagName);
            map.put("keys", keys);
            // Each tag upload gets its own executor. Calling shutdown after execute lets the
            // queued task finish and then ends the thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.execute(new TagUploadTask(this, map, callback));
            executorService.shutdown();
        }
    }

    /**
     * Returns the integration header value for the detected platform.
     * "8" = Android, "10" = Flutter, "11" = React Native.
     */
    public String getIntegrationId() {
        // Android is the default. Flutter detection is checked before the SoLoader check, so it
        // wins when both would match, and a null helper always gives "8".
        PlatformType platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
        LanguageManager helper = this.helper;
        if (helper != null) {
            if (helper.detectFlutter()) {
                platformType = PlatformType.AL_PLATFORM_TYPE_FLUTTER;
            } else if (LanguageManager.isSoLoaderPresent()) {
                platformType = PlatformType.AL_PLATFORM_TYPE_RN;
            }
        }

        String id;
        switch (platformType) {
            case AL_PLATFORM_TYPE_FLUTTER:
                id = "10";
                break;
            case AL_PLATFORM_TYPE_RN:
                id = "11";
                break;
            default:
                id = "8";
                break;
        }
        return id;
    }
}
