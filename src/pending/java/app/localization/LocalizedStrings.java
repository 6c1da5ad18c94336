/*
 * Resolves the text shown for a string key or resource id. Stored translations are tried first for
 * a list of candidate languages, then the Android string resource, and finally the caller's
 * default value. getString and getStringByKey check their input and pass it to resolveString.
 * resolveString asks findTranslation for each candidate, follows "@string/" references through
 * getStringByKey, and applies format arguments. If there is no settings store or language manager,
 * or isCollectMissingEnabled is false, lookup goes straight to the resource source. A key that
 * ends up showing the caller's default is passed to the missing-key reporter.
 */
package app.localization;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class LocalizedStrings {

    public final Marker2 source;

    public final LanguageManager helper;

    public final AppSettings store;

    public final boolean disabled;

    public final MissingKeyReporter listener;

    /**
     * When false, findTranslation reads one plain string setting. When true, it reads a stored
     * entry and picks among its several values. The field is not final, so it can change after
     * construction.
     */
    public boolean fullLookup;

    /**
     * Read only when fullLookup is on. It decides whether the runtime and baked values are tried
     * along with the app and fallback values.
     */
    public final boolean fallbackEnabled;

    /**
     * Leaves store and helper null, so resolveString always takes the direct resource path for
     * instances built here.
     */
    public LocalizedStrings(ResourceStringSource resources) {
        this.disabled = false;
        this.fullLookup = false;
        this.fallbackEnabled = false;
        this.source = resources;
        this.store = null;
        this.helper = null;
        this.listener = null;
    }

    public LocalizedStrings(ResourceStringSource resName, LanguageManager languages, AppSettings appStore, boolean fullLookupEnabled, boolean fallback, MissingKeyReporter collector) {
        this.source = resName;
        this.helper = languages;
        this.store = appStore;
        this.disabled = false;
        this.fullLookup = fullLookupEnabled;
        this.fallbackEnabled = fallback;
        this.listener = collector;
    }

    // getString(id, context, placeholder)
    public final String getString(int id, Object context, String placeholder, Object... args) {
        // Non-positive ids skip translation lookup. The format arguments passed on are a
        // two-element array made of the placeholder and the args array itself.
        if (id <= 0) {
            SydalioLog.error("Error 188 - getString was called with an invalid id: %d", id);
            return ((ResourceStringSource) source).getStringFromResources(context, new Object[]{placeholder, args}, id);
        }
        // A null key tells resolveString to take the key from the resource entry name.
        return resolveString(context, null, placeholder, id, args);
    }

    // getStringById(id, context)
    public final String getStringById(int id, Object context) {
        // With no trailing arguments the varargs array is empty, so no formatting is applied.
        return getString(id, context, null);
    }

    public final String getStringByKey(Object context, String key, String placeholder, Object... args) {
        if (key == null) {
            SydalioLog.error("Error 190 - getString was called with a null key: %s", placeholder);
            return null;
        }
        if (key.isEmpty()) {
            SydalioLog.error("Error 190a - getString was called with an empty key: %s", placeholder);
            return null;
        }
        // A resId of -1 marks this as a key-based lookup, so later code resolves the id from the
        // key name.
        return resolveString(context, key, placeholder, -1, args);
    }

    // Main internal string resolution logic
    public final String resolveString(Object context, String key, String defValue, int resId, Object... args) {
        if (disabled) {
            if (key != null) {
                return key;
            }
            key = ((ResourceStringSource) source).getResourceEntryName(resId, context);
            if (key == null) {
                SydalioLog.error("Error 193c - getString could not resolve id: %d", resId);
                return ((ResourceStringSource) source).getStringFromResources(context, args, resId);
            }
            return key;
        }

        // Direct path. Any resId of zero or more is read straight from resources. A negative resId
        // means a key lookup through findStringOrNull. For example, key "title" with no matching
        // resource and no default returns "title" itself.
        if (store == null || !store.isCollectMissingEnabled() || helper == null) {
            if (((ResourceStringSource) source).appContext == null) {
                SydalioLog.error("Error 194 - can't get string from sydalio, did you run Sydalio.init()?");
            }
            if (resId >= 0) {
                return ((ResourceStringSource) source).getStringFromResources(context, args, resId);
            }
            String s = ((ResourceStringSource) source).findStringOrNull(resId, context, key, args);
            if (s == null) {
                if (defValue == null || defValue.isEmpty()) {
                    return key;
                }
                return defValue;
            }
            return s;
        }

        // Stored translations are keyed by name, so id-based calls need the resource entry name
        // before the candidate loop.
        if (key == null) {
            key = ((ResourceStringSource) source).getResourceEntryName(resId, context);
            if (key == null) {
                SydalioLog.error("Error 193 - getString could not resolve id: %d", resId);
                return ((ResourceStringSource) source).getStringFromResources(context, args, resId);
            }
        }

        // Replacing a null default with "" lets the later isEmpty and equals checks run without
        // null checks.
        if (defValue == null) {
            defValue = "";
        }

        String branch = store.getBranchName();
        // Candidates are tried in order and the first non-empty result wins. An empty result does
        // not stop the loop, so foundTranslation keeps whatever the last candidate returned.
        ArrayList<String> candidates = helper.getLanguageCandidates(branch, store, true);
        String foundTranslation = null;
        boolean reportMissing = false;

        for (String candidate : candidates) {
            foundTranslation = findTranslation(key, candidate, true);
            if (foundTranslation != null && !foundTranslation.isEmpty()) {
                break;
            }
        }

        boolean needFallback = foundTranslation == null || foundTranslation.isEmpty();
        // only keys without any stored translation are reported as missing
        boolean notFound = foundTranslation == null;
        boolean usedFallback = false;

        if (needFallback) {
            if (resId <= 0) {
                // Key-based calls look up a string resource by the key name in the app package.
                // getResourceId returns -1 when there is none, so the resource read is skipped.
                resId = ((ResourceStringSource) source).getResourceId(key, "string", ((ResourceStringSource) source).resolvePackageFrom(context));
            }
            if (resId > 0) {
                String fallback = ((ResourceStringSource) source).getStringForResource(resId, context);
                usedFallback = true;
                foundTranslation = fallback;
            }
            if (foundTranslation == null || foundTranslation.isEmpty()) {
                foundTranslation = defValue;
            }
            // Example: key "welcome" has no stored entry and no resource, and the default is "Hi".
            // The result becomes "Hi", which equals the default, so "welcome" is reported under
            // the branch name. A resource whose text equals the default is reported the same way.
            reportMissing = notFound && !defValue.isEmpty() && defValue.equals(foundTranslation);
            if (reportMissing && listener != null) {
                listener.addTranslation(store.getBranchName(), key, defValue);
            }
        }

        // After a resource read the empty result is kept. Without one, the key itself is shown.
        if (foundTranslation.isEmpty()) {
            if (!usedFallback) {
                foundTranslation = key;
            }
        }

        // A value like "@string/name" is resolved by a nested key lookup; 8 is the length of
        // "@string/". If the nested lookup returns the name unchanged, the literal reference text
        // is kept. A reference to the key itself reads the resource directly instead of recursing,
        // and may yield null, which skips formatting.
        if (foundTranslation.startsWith("@string/")) {
            String keyRef = foundTranslation.substring(8);
            if (!keyRef.equals(key)) {
                String inner = getStringByKey(context, keyRef, null);
                if (!keyRef.equals(inner)) {
                    foundTranslation = inner;
                }
            } else {
                foundTranslation = ((ResourceStringSource) source).findStringOrNull(resId, context, key, new Object[0]);
            }
        }

        if (foundTranslation != null) {
            if (args != null && args.length > 0) {
                boolean useUnsafeFormat = true;
                Context appCtx = ((ResourceStringSource) source).appContext;
                // A single Map argument replaces each "%{name}" token with the map's value. Keys
                // are cast to String and values to CharSequence. An empty map falls through to
                // String.format.
                if (args.length == 1 && args[0] != null && args[0] instanceof Map) {
                    // Deprecated but supported: named placeholders via Map
                    SydalioLog.warn("Warning 23 - The usage of named arguments are deprecated. Please use the normal android formatting or look at our documentation for placeholder conversion if you want to align placeholders on Android and iOS.");
                    Map<?, ?> namedArgs = (Map<?, ?>) args[0];
                    if (namedArgs.size() > 0) {
                        useUnsafeFormat = false;
                        for (Map.Entry<?, ?> entry : namedArgs.entrySet()) {
                            String placeholder = "%{" + (String) entry.getKey() + "}";
                            foundTranslation = foundTranslation.replace(placeholder, (CharSequence) entry.getValue());
                        }
                    }
                }
                if (useUnsafeFormat) {
                    try {
                        // The format locale comes from the cached application context, so
                        // appContext must be set by this point. On failure the error is logged and
                        // the unformatted text is returned, unless helper.autoUpdate is set, in
                        // which case the exception is rethrown.
                        foundTranslation = String.format(LanguageManager.getLocale(appCtx.getResources()), foundTranslation, args);
                    } catch (Exception ex) {
                        SydalioLog.error("Error 160 - Error formatting string. Key: '%s', Translation: '%s', Message: '%s'", key, foundTranslation, ex.getLocalizedMessage(), ex);
                        if (helper.autoUpdate) {
                            SydalioLog.error("Error 160 - This exception is only thrown in Debug Mode to make sure it gets discovered and fixed. In case it happens in Release Builds the app will not crash but show an unformatted string.");
                            throw ex;
                        }
                    }
                }
            }
        }
        return foundTranslation;
    }

    /**
     * Needs a non-null store. With fullLookup and fallbackEnabled the order is runtime, then app,
     * then baked, then fallback. Without fallbackEnabled it is app, then fallback. Empty values
     * are skipped, but fallbackValue is returned as it is, even if it is null or empty.
     */
    public final String findTranslation(String key, String language, boolean withFallback) {
        if (withFallback && disabled) {
            return key;
        }
        if (!fullLookup) {
            return store.getStringSetting(key, language);
        }
        StoredEntry entry = store.getLocalizedValue(key, language);
        if (entry == null) {
            return null;
        }
        if (!fallbackEnabled) {
            String appValue = entry.appValue;
            if (appValue != null && appValue.length() > 0) {
                return appValue;
            }
            return entry.fallbackValue;
        }
        String runtime = entry.runtimeValue;
        if (runtime != null && runtime.length() > 0) {
            return runtime;
        }
        String app = entry.appValue;
        if (app != null && app.length() > 0) {
            return app;
        }
        String baked = entry.bakedValue;
        if (baked != null && baked.length() > 0) {
            return baked;
        }
        return entry.fallbackValue;
    }

    /**
     * Returns true only when collection is enabled, the language's boolean setting is on, and a
     * non-empty stored value exists. withFallback is false, so disabled never makes the key count
     * as a translation.
     */
    public final boolean hasTranslation(String key, String language) {
        AppSettings settings = store;
        if (settings == null || !settings.isCollectMissingEnabled()) {
            return false;
        }
        if (!settings.getBooleanSetting(language)) {
            return false;
        }
        String value = findTranslation(key, language, false);
        return value != null && !value.isEmpty();
    }
}
