/*
 * Contract for a localization backend. It is started with a key, secret and language, receives
 * single translations and override maps, and loads a locale either with request details or from
 * Android resources. It reports readiness through isReady and passes results to the
 * LatchResultCallback set through setResultHandler.
 */
package app.localization;

import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;

public interface LocalizeBackend {

    void startLocalize(Context context, String key, String secret, String language, String overrideData, String overrideData2, String overrideData3, String overrideData4);

    void addTranslation(String key, String value, String type);

    void setOverrides(HashMap scriptOverrideMap, HashMap globalOverrideMap);

    void loadLocale(Context context, String key, String secret, String language, String languageLong, String platform,
                                      Integer attemptCount, String overridePath, Integer cleanResponse, Resources resources);

    void loadFromResources(Context context, String platform, String version, String key, String secret, String language,
                           Integer attemptCount, Resources resources);

    void setResultHandler(LatchResultCallback latchResultCallback);

    boolean isReady();

    /**
     * Empty marker type, implemented by LatchResultCallback.
     */
    interface Callback2 {

    }
}
