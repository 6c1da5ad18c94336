/*
 * Works out which language tags the app should request translations for. It combines a stored
 * language preference, the device locale list, language remappings read from manifest metadata,
 * and an optional translation index. The constructor does all setup in a fixed order: it builds
 * the remap table, records device and app details in static fields, gets or creates a persisted
 * device id, probes for frameworks and test runners, and parses the meta asset files into the
 * shared static `meta`. It then applies the stored language and syncs with the resources' locale.
 * `updateCurrentLanguage` fills `shortLanguage` and `longLanguage`, which the list builders fall
 * back on when no device locale list is usable.
 */
package app.localization;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Debug;
import android.os.LocaleList;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import cart.factory.ListUtils;
import platform.locale.LocaleConverter;
import compat.LocaleSet;
import platform.locales.LocaleListFactory;
import platform.locales.LocaleLock;
import translation.TranslationIndex;

public final class LanguageManager {
    /**
     * Shared by every instance and by the static helpers. The constructor fills it through
     * `parseMetaFile`. Helpers such as `isAllowedString`, `hasSingleLocale` and
     * `lookupTranslation` read it later.
     */
    public static final SydalioMeta meta = new SydalioMeta();
    /**
     * These tri-state caches are null until the matching probe first runs. After that the probe
     * returns the stored result without checking again.
     */
    public static Boolean flutterInUse = null;
    public static Boolean reactNativeSoLoaderInUse = null;
    public static Boolean flutterPluginInUse = null;
    public static Boolean reactNativeModuleInUse = null;
    public static Boolean robolectricInUse = null;
    @Deprecated
    public static String currentLocaleTag;
    /**
     * Maps a normalized source tag to a target tag. It is built only in the constructor and read
     * by every `applyLanguageMapping` call made through this instance.
     */
    public final Map<String, String> languageMap;
    public final Marker2 contextHolder;
    public final PreferenceStore prefsHolder;
    public final boolean translationEnabled;
    public final TranslationIndex translationIndex;
    /**
     * Captured once at construction on API 24 and above and null below that. `buildLanguageList`
     * reads it only inside its API N branch, so the null case is not reached there.
     */
    public final LocaleList deviceLocales;
    /**
     * Set from the stored language preference by `applyStoredLanguage`. It is null when no
     * preference is stored or the stored tag cannot be turned into a locale.
     */
    public Locale appLocale;

    public LanguageManager(ResourceStringSource cxt, boolean translationEnabled, TranslationIndex ti) {
        // Builds a preference store over the app context and delegates to the full constructor.
        this(cxt, new AppPreferenceStore(cxt.appContext), translationEnabled, ti);
    }

    public LanguageManager(ResourceStringSource cxt, AppPreferenceStore prefsHolder, boolean translationEnabled, TranslationIndex ti) {
        this.appLocale = null;
        this.contextHolder = cxt;
        this.prefsHolder = prefsHolder;
        this.translationEnabled = translationEnabled;
        this.translationIndex = ti;
        this.autoUpdate = false;

        Locale current = Locale.getDefault();
        if (Build.VERSION.SDK_INT >= 24) {
            this.deviceLocales = cxt.appContext.getResources().getConfiguration().getLocales();
        } else {
            this.deviceLocales = null;
        }

        // These static fields are overwritten by each construction, so the most recently built
        // instance determines their values.
        deviceModel = Build.DEVICE + "/" + Build.MODEL;
        osVersion = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
        osName = "android";
        rootCheckResult = "YES";
        packageName = cxt.appContext.getPackageName();
        versionName = "";
        Map<String, String> languageMap = new HashMap<>();
        String languagesSetting = null;
        // Any failure while reading package metadata is swallowed and leaves `languagesSetting`
        // null, which means no remapping is configured.
        try {
            // Get the bundle
            final ApplicationInfo ai = cxt.appContext.getPackageManager().getApplicationInfo(cxt.appContext.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null && ai.metaData.containsKey("SydalioLanguageMap")) {
                languagesSetting = ai.metaData.getString("SydalioLanguageMap");
                SydalioLog.info("Sydalio Setting found: %s value: %s", "SydalioLanguageMap", languagesSetting);
            }
        } catch (Exception ignored) {
        }

        // The setting is a comma-separated list of from=to pairs, each side trimmed and
        // normalized. For example, "en-us = de" becomes the entry "en-US" → "de". When a source
        // tag appears twice, the later pair overwrites the earlier one in the HashMap.
        if (languagesSetting != null && !languagesSetting.isEmpty()) {
            String[] languageEntries = languagesSetting.split(",");
            for (String languageEntry : languageEntries) {
                String[] languagesMapString = languageEntry.split("=");
                // Entries without exactly one '=', such as "en" or "a=b=c", are logged and
                // skipped.
                if (languagesMapString.length == 2) {
                    String from = "";
                    String to = "";

                    // If normalization throws, the affected side keeps its empty default. The
                    // length check below then rejects the pair.
                    try {
                        from = normalizeLanguageTag(languagesMapString[0].trim());
                        to = normalizeLanguageTag(languagesMapString[1].trim());
                    } catch (Exception ex) {
                        // no need for action
                    }

                    // An empty side, as in "=de", normalizes to an empty string, so the pair is
                    // logged as invalid and not stored.
                    if (from.length() > 0 && to.length() > 0) {
                        languageMap.put(from, to);
                        SydalioLog.info("SydalioLanguageMap: %s is mapped to %s", from, to);
                    } else {
                        SydalioLog.warn("SydalioLanguageMap: %s=%s is not valid", from, to);
                    }
                } else {
                    SydalioLog.warn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(languagesMapString));
                }
            }
        }
        this.languageMap = languageMap;

        SydalioLog.debug("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceModel, osVersion, osName, packageName);

        // This only logs that a stored language is active. The locale itself is applied later by
        // `applyStoredLanguage`.
        String languageSetting = this.prefsHolder.preferences.getString("SydalioLanguage", null);
        if (languageSetting != null) {
            SydalioLog.info("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", prefsHolder.preferences.getString("SydalioLanguage", null));
        }
        try {
            // If the package cannot be found, `versionName` keeps the empty string it was given
            // above.
            versionName = cxt.appContext.getPackageManager().getPackageInfo(cxt.appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SydalioLog.error("Error 158 - Could not read packageInfo. %s", e.getLocalizedMessage(), e);
        }

        SydalioLog.debug("BundleVersion: %s", versionName);
        SydalioLog.debug("SdkVersion: %s", "4.0.199");

        // Locking on the class keeps two instances constructed at the same time from each
        // generating and storing a different id.
        synchronized (LanguageManager.class) {
            //Robolectric Check
            if ("robolectric".equals(Build.FINGERPRINT)) {
                // Under the Robolectric fingerprint the device model doubles as the id, and
                // nothing is written to preferences.
                deviceId = deviceModel;
            } else {
                deviceId = this.prefsHolder.preferences.getString("device_id_2022", null);

                // On first run a new id is generated and written with `commit()`, a synchronous
                // write. Every later construction then reads the same stored id.
                if (deviceId == null) {
                    try {
                        deviceId = UUID.randomUUID().toString();
                    } catch (Exception randomException) {
                        // If UUID generation fails, seven random bytes decoded as UTF-8 are used
                        // as the id instead.
                        byte[] buf = new byte[7];
                        Random random = new Random();
                        random.nextBytes(buf);
                        deviceId = new String(buf, Charset.forName("UTF-8"));
                    }
                    this.prefsHolder.preferences.edit().putString("device_id_2022", deviceId).commit();
                }
            }
        }
        SydalioLog.verbose("did: %s", deviceId);

        // `rootCheckResult` starts as "YES" and becomes "NO" when the build tags contain
        // "test-keys" or the listed APK file exists. An exception during the checks leaves the
        // value unchanged.
        try {
            String tags = Build.TAGS;
            if (null != tags && tags.contains("test-keys")) {
                rootCheckResult = "NO";
            } else if (new File("/system/app/Superuser.apk").exists()) {
                rootCheckResult = "NO";
            }
        } catch (Exception e) {
            /* log not needed */
        }

        // detects flutter.
        detectFlutter();
        //react native detection
        isSoLoaderPresent();
        isFlutterPluginPresent();
        isReactNativePresent();
        isRobolectric();

        // check meta
        Context appContext = cxt.appContext;
        // The labeled block lets a null asset listing break out early, which skips both the
        // parsing loop and the three warnings below.
        loadMeta:
        {
            try {
                String[] assetFiles = appContext.getAssets().list("");
                if (assetFiles == null) {
                    if (!isFlutterPluginPresent() && !isReactNativePresent()) {
                        SydalioLog.error("Error 300 - No sydalio_meta.xml found. Are you using the Sydalio Plugin?");
                    } else {
                        SydalioLog.warn("Error 300 - No sydalio_meta.xml found. If your app is vanilla react native or flutter you can ignore this message else you need to use the Sydalio Plugin.");
                    }
                    // without an asset listing the meta checks below are skipped
                    break loadMeta;
                }
                // Every top-level asset whose name ends with the meta file name is parsed. Only an
                // exact name match is treated as the main meta file. A name with a prefix before
                // the meta file name is parsed as a secondary one.
                for (String assetFile : assetFiles) {
                    if (assetFile.endsWith("sydalio_meta.xml")) {
                        boolean isMainMeta = assetFile.equals("sydalio_meta.xml");
                        // `loaded` is set before parsing, so `isMetaFound` reports true even if
                        // the parse below throws.
                        meta.loaded = true;
                        SydalioLog.info("sydalio_meta found : " + assetFile);
                        meta.parseMetaFile(appContext, assetFile, isMainMeta);
                    }
                }
            } catch (Exception e) {
                // An exception stops processing of any remaining assets, but the warnings that
                // follow still run against whatever was parsed.
                SydalioLog.error("Error 301 - Parsing of sydalio_meta.xml failed. Please clean and build your project again.");
            }
            if (meta.allowStrings.size() <= 0) {
                SydalioLog.warn("%s not found! Is the sydalio plugin running correctly?", "allow strings");
            }
            if (meta.modules.size() <= 0) {
                SydalioLog.warn("%s not found! Is the sydalio plugin running correctly?", "plugin versions");
            }
            if (meta.packageName == null) {
                SydalioLog.warn("%s not found! Is the sydalio plugin running correctly?", "package name");
            }
        }

        // Order matters here. `applyStoredLanguage` may change the default locale and call
        // `updateCurrentLanguage`. `checkLocaleChange` then returns early on API N and above when
        // the current locale already equals the stored app locale, so the stored choice is not
        // overwritten by the resources' locale.
        applyStoredLanguage();

        checkLocaleChange(cxt.appContext.getResources());
    }

    /**
     * Rebuilds a tag as language, then script, then region, each joined by "-", using `Locale` for
     * case normalization. For example, "zh-hant-hk" yields "zh-Hant-HK" and "EN-us" yields
     * "en-US". It expects hyphen-separated BCP 47 input.
     */
    public static String normalizeLanguageTag(String localeString) {
        Locale locale = Locale.forLanguageTag(localeString);
        String language = locale.getLanguage();
        String script = locale.getScript();
        String region = locale.getCountry();

        if (script.length() > 0) {
            language = String.format("%s-%s", language, script);
        }

        if (region.length() > 0) {
            language = String.format("%s-%s", language, region);
        }

        return language;
    }

    /**
     * @param tag The locale tag. (e.g. "zh-Hant-HK", "zh-Hant", "zh-TW", "zh")
     * @return an array of strings with:
     * index 0 shortTag, the short tag. (e.g. "en")
     * index 1 longTag, the long tag. (e.g. "zh-Hant-HK")
     * index 2 countryTag, the country code. (e.g. "HK")
     */
    public static String[] splitLocaleTag(String tag) {
        // Splits on "-" or "_". Trace of "zh_hant_hk": the parts are zh, hant and hk. The short
        // tag is "zh". "HANT" is longer than two letters, so it is title-cased to "Hant". The
        // third part becomes "HK". The result is {"zh", "zh-Hant-HK", "HK"}. Plain "en" gives
        // {"en", "en", null}. Any parts after the third are ignored.
        if (null == tag)
            return null;

        String shortTag;
        String longTag;
        String countryTag = null;

        String[] tags = tag.split("-|_");
        shortTag = mapLegacyLanguage(tags[0].toLowerCase());
        longTag = shortTag;

        if (tags.length > 1) {
            countryTag = tags[1].toUpperCase();
            // Subtags longer than two characters are treated like scripts and title-cased.
            // Two-letter region codes stay upper-case.
            if (countryTag.length() > 2)
                countryTag = countryTag.substring(0, 1).toUpperCase() + countryTag.substring(1).toLowerCase();

            longTag += ("-" + countryTag);

            if (tags.length > 2) {
                countryTag = tags[2].toUpperCase();
                longTag += ("-" + countryTag);
            }
        }

        return new String[]{shortTag, longTag, countryTag};
    }

    public static HashSet getLocaleEntries() {
        // Returns the same set object that `meta` holds, so any change a caller makes to it is
        // seen by every other reader.
        return meta.modules;
    }

    /**
     * Each allow entry is trimmed, but the message is not. An entry " OK " therefore matches "OK"
     * but not " OK". Blank entries never match, and a null or empty message is always rejected.
     */
    public static boolean isAllowedString(String message) {
        if (message == null || message.isEmpty())
            return false;

        if (meta == null || meta.allowStrings == null)
            return false;

        for (String str : (HashSet<String>) meta.allowStrings) {
            str = str.trim();
            if (str.length() > 0 && message.contentEquals(str)) {
                return true;
            }
        }

        return false;
    }

    public static String getMetaPackageName() {
        return meta.packageName;
    }

    public static boolean isMetaFound() {
        return meta.loaded;
    }

    public static boolean isFlutterPluginPresent() {
        // Presence is detected by loading the plugin class by name. A missing class records false,
        // and the answer is cached for later calls.
        if (flutterPluginInUse != null)
            return flutterPluginInUse;
        try {
            Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
            flutterPluginInUse = true;
        } catch (ClassNotFoundException e) {
            flutterPluginInUse = false;
        }
        if (flutterPluginInUse)
            SydalioLog.info("Sydalio Flutter SDK in use.");
        return flutterPluginInUse;
    }

    /**
     * Returns true when every module reports the same version string, taking the first module's
     * version as the reference. For example, versions 4.0.199 and 4.0.199 give true, while 4.0.199
     * and 4.1.0 give false. An empty set returns true and a null set returns false.
     */
    public static boolean hasSingleLocale() {
        if (meta.modules == null)
            return false;
        String version = "";
        for (ProjectModule m : (HashSet<ProjectModule>) meta.modules) {
            if (version.equals(""))
                version = m.version;
            if (!m.version.equals(version))
                return false;
        }

        return true;
    }

    public static boolean isReactNativePresent() {
        // Same cached class-probe pattern as the Flutter plugin check, applied to the React Native
        // module class.
        if (reactNativeModuleInUse != null)
            return reactNativeModuleInUse;
        try {
            Class.forName("com.sydalio.android.react.SydalioModule");
            reactNativeModuleInUse = true;
        } catch (ClassNotFoundException e) {
            reactNativeModuleInUse = false;
        }
        if (reactNativeModuleInUse)
            SydalioLog.info("Sydalio React-Native SDK in use.");
        return reactNativeModuleInUse;
    }

    /**
     * True only when there is at least one module and every module's version equals the literal
     * SDK version the constructor logs. Unlike `hasSingleLocale`, an empty set returns false.
     */
    public static boolean isSdkVersionOnly() {
        if (meta.modules != null && meta.modules.size() >= 1) {
            Iterator iterator = meta.modules.iterator();
            while (iterator.hasNext()) {
                ProjectModule module = (ProjectModule) iterator.next();
                if (!module.version.equals("4.0.199")) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    public static boolean isSoLoaderPresent() {
        // Probes for the SoLoader class, which React Native apps load, and caches the result in
        // the static field.
        if (reactNativeSoLoaderInUse != null) {
            return reactNativeSoLoaderInUse;
        }
        try {
            Class.forName("com.facebook.soloader.SoLoader");
            reactNativeSoLoaderInUse = true;
        } catch (ClassNotFoundException e) {
            reactNativeSoLoaderInUse = false;
        }
        if (reactNativeSoLoaderInUse) {
            SydalioLog.info("React-Native in use.");
        }
        return reactNativeSoLoaderInUse;
    }

    public static boolean isRobolectric() {
        if (robolectricInUse != null) {
            return robolectricInUse;
        }
        // Uses the same fingerprint comparison as the constructor's device-id branch and caches
        // the result.
        robolectricInUse = "robolectric".equals(Build.FINGERPRINT);
        return robolectricInUse;
    }

    public static boolean isEmulator() {
        // Each heuristic is OR-ed into `result`. The early returns only stop evaluation sooner, so
        // a match on any single check makes the method return true.
        boolean result = false;

        result |= Build.FINGERPRINT.startsWith("google/sdk_gphone_") &&
                Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_")
                && Build.BRAND.equals("google") && Build.MODEL.startsWith("sdk_gphone_");

        result |= Build.FINGERPRINT.startsWith("generic");


        result |= Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86");

        result |= Build.MANUFACTURER.contains("Genymotion");

        result |= Build.FINGERPRINT.contains("sdk_google_atv");
        result |= Build.FINGERPRINT.contains("sdk_gphone_arm64");
        result |= Build.FINGERPRINT.contains("sdk_gphone_x86_arm");
        result |= Build.FINGERPRINT.contains("sdk_gphone64_arm64/emu");
        result |= Build.FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64");

        if (result) {
            return true;
        }

        result |= (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (result) {
            return true;
        }

        result |= "google_sdk".equals(Build.PRODUCT);
        return result;
    }

    public static synchronized boolean isTestEnvironment() {
        // Delegates to the cached test-runner check. The result is stored on the first call, so
        // every later call returns that same first answer.
        ListUtils listUtils = new ListUtils(10);
        return isTestRunnerPresent(listUtils);
    }

    public static synchronized boolean isJUnitEnvironment() {
        // Delegates to `isUnitTestRunner`, which caches its result.
        return isUnitTestRunner();
    }

    /**
     * Rewrites legacy ISO 639 codes to their current form, for example "iw" to "he". Any other
     * value passes through unchanged, and null stays null.
     */
    public static String mapLegacyLanguage(String lang) {
        if (lang == null)
            return null;

        switch (lang) {
            case "iw":
                return "he";
            case "in":
                return "id";
            case "ji":
                return "yi";
            default:
                return lang;
        }
    }

    /**
     * Produces lowercase hex with two digits per byte, padding single digits with a zero. For
     * example, byte 0x0A becomes "0a". A SHA-256 MAC is 32 bytes, so the output is 64 characters.
     * Encoding or key failures return an empty string rather than null.
     */
    public static String hmacSha256Hex(String s, String key) {
        String hash;
        try {
            SecretKeySpec sk = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(sk);
            final byte[] hmac = mac.doFinal(s.getBytes("UTF-8"));

            StringBuilder sb = new StringBuilder();
            for (byte h : hmac) {
                String hex = Integer.toHexString(h & 0xFF);
                if (hex.length() == 1)
                    sb.append('0');

                sb.append(hex);
            }
            hash = sb.toString();
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException e) {
            hash = null;
        }

        if (hash == null) {
            hash = "";
        }

        return hash;
    }

    /**
     * A tag equal to the base language is looked up under the "baselanguage" bucket of
     * `referencedStrings`. The method returns null when either the language bucket or the key is
     * absent.
     */
    public static String lookupTranslation(String languageTag, String key, String baseLanguage) {
        String languageRequested = languageTag;

        if (languageRequested.equals(baseLanguage)) {
            languageRequested = "baselanguage";
        }

        Map<String, String> translations = (Map<String, String>) meta.referencedStrings.get(languageRequested);

        return translations != null ? translations.get(key) : null;
    }

    /**
     * Performs a single exact, case-sensitive lookup with no chaining. Because the map keys are
     * normalized, callers must pass normalized tags. With the map {"en-US": "de"}, "en-US" yields
     * "de" while "en-us" comes back unchanged. An empty mapped value is ignored.
     */
    public static String applyLanguageMapping(String language, Map<String, String> languageMap) {

        String targetLanguage = language;

        if (languageMap != null) {
            String mappedLanguage = languageMap.get(language);
            if (mappedLanguage != null && !mappedLanguage.isEmpty()) {
                targetLanguage = mappedLanguage;
            }
        }

        return targetLanguage;
    }

    public static Locale getResourcesLocale(Resources resources) {
        Locale currentLocale;

        // From API N on, configurations carry a locale list and the first entry is used. Older
        // releases expose only the single deprecated field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            currentLocale = LocaleConverter.firstLocale(resources.getConfiguration().getLocales());
        } else {
            //noinspection deprecation
            currentLocale = resources.getConfiguration().locale;
        }

        return currentLocale;
    }

    public static void addIfAbsent(String language, ArrayList<String> languages) {
        // Null is skipped and the first occurrence wins. Insertion order is kept, and callers rely
        // on it as priority order.
        if (language != null && !languages.contains(language)) {
            languages.add(language);
        }
    }

    public static void addIfAllowed(String language, ArrayList<String> languages, AppSettings appSettings) {
        // `appSettings` must be non-null whenever `language` is non-null. A language is added only
        // when its boolean setting is true.
        if (language != null && appSettings.getBooleanSetting(language)) {
            addIfAbsent(language, languages);
        }
    }

    public static synchronized boolean isTestRunnerPresent(ListUtils validClasses) {
        // The result is cached in `espressoCache` after the first call. Instrumentation classes
        // count only when no unit-test runner was detected, so Robolectric runs are not reported
        // here. The passed-in instance is not read; the probes use static `ListUtils.hasClass`.
        if (espressoCache != null) return espressoCache.get();
        boolean isUnitTest = isUnitTestRunner();
        // an instrumentation run is only reported when no unit test runner was detected
        boolean ret = !isUnitTest && (ListUtils.hasClass("androidx.test.espresso.Espresso.onView") ||
                ListUtils.hasClass("androidx.test.espresso.Espresso") ||
                ListUtils.hasClass("android.support.test.runner.AndroidJUnitRunner") ||
                ListUtils.hasClass("android.support.test.uiautomator.UiObject") ||
                ListUtils.hasClass("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner"));
        espressoCache = new AtomicBoolean(ret);
        return ret;
    }

    /**
     * Compares simple names only, so classes from different packages with the same simple name
     * count as a match. The walk goes up the superclass chain until it reaches a class with no
     * superclass.
     */
    public static boolean hasSuperclassNamed(Class<?> startClass, String name) {
        if (startClass.getSimpleName().equals(name))
            return true;

        if (startClass.getSuperclass() != null) {
            if (startClass.getSuperclass().getSimpleName().equals(name))
                return true;
            else
                return hasSuperclassNamed(startClass.getSuperclass(), name);
        } else {
            return false;
        }
    }

    public static Locale toLocale(String localeTag) {
        if (localeTag == null)
            return null;

        // Underscores become hyphens so that `Locale.toString`-style input parses as a language
        // tag. For example, "en_US" becomes "en-US" and yields the en_US locale.
        localeTag = localeTag.replaceAll("_", "-");

        return Locale.forLanguageTag(localeTag);
    }

    public static synchronized boolean isUnitTestRunner() {
        // Requires the JUnit Test class to be loadable, plus either the Robolectric fingerprint or
        // a null fingerprint. The result is cached in `junitCache`.
        if (junitCache != null) return junitCache.get();
        boolean hasTestResource = ListUtils.hasClass("org.junit.Test");
        boolean isBuildFingerprintNull = Build.FINGERPRINT == null;
        boolean ret = hasTestResource && (isRobolectric() || isBuildFingerprintNull);
        junitCache = new AtomicBoolean(ret);
        return ret;
    }

    /**
     * Wraps the reflective lookup. Any failure is logged at debug level and returns null.
     */
    public static Activity getCurrentActivity() {
        Activity currentActivity = null;
        try {
            currentActivity = findCurrentActivity();
        } catch (Exception e) {
            SydalioLog.debug("Error in getCurrentActivity %s", e);
        }
        return currentActivity;
    }

    /**
     * Reads the private activity map of the current ActivityThread through reflection. It returns
     * the last record, in map iteration order, whose `paused` flag is false. If several activities
     * are unpaused, the map's iteration order decides which one is returned. If all are paused,
     * the result is null.
     */
    public static Activity findCurrentActivity() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
        Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
        Object currentActivityThread = currentActivityThreadMethod.invoke(null);
        Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
        activitiesField.setAccessible(true);
        Object activities = activitiesField.get(currentActivityThread);
        Map<Object, Object> activitiesMap = (Map<Object, Object>) activities;
        Activity activity = null;
        for (Object activityRecord : activitiesMap.values()) {
            Class<?> activityRecordClass = activityRecord.getClass();
            Field activityField = activityRecordClass.getDeclaredField("activity");
            activityField.setAccessible(true);
            Activity currentActivity = (Activity) activityField.get(activityRecord);
            Field pausedField = activityRecordClass.getDeclaredField("paused");
            pausedField.setAccessible(true);
            if (!pausedField.getBoolean(activityRecord)) {
                activity = currentActivity;
            }
        }
        return activity;
    }

    /**
     * Finds the resource package for R class
     */
    public static String findResourcePackage(String fullClassName) {
        if (fullClassName == null)
            return null;
        String packageName = null;
        boolean containsRClasses = true;
        while (containsRClasses) {
            try {
                Class.forName(fullClassName + ".R");
                packageName = fullClassName;
                containsRClasses = false;
            } catch (ClassNotFoundException e) {
                // Cut the package name by one element at a time until we find the
                // package containing the R classes.
                if (fullClassName.length() > 0) {
                    int lastDotPos = fullClassName.lastIndexOf(".");
                    if (lastDotPos != -1) {
                        fullClassName = fullClassName.substring(0, lastDotPos);
                    } else {
                        containsRClasses = false;
                        SydalioLog.warn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
                    }
                } else {
                    containsRClasses = false;
                }
            }
        }

        return packageName;
    }

    public final SharedPreferences getPrefs() {
        return prefsHolder.preferences;
    }

    /**
     * Parses the stored branch JSON. Missing fields fall back to the `opt*` defaults: an empty
     * string, or false for "readOnly". Malformed JSON prints the stack trace and returns null, as
     * does a missing preference.
     */
    public final ParsedValue getCurrentBranch() {
        String storedCurrentBranch = getPrefs().getString("SydalioCurrentBranch", null);

        ParsedValue branch = null;

        if (storedCurrentBranch != null) {
            try {
                JSONObject jsonObj = new JSONObject(storedCurrentBranch);
                String id = jsonObj.optString("id");
                String name = jsonObj.optString("name");
                String appId = jsonObj.optString("appId");
                boolean readonly = jsonObj.optBoolean("readOnly");
                branch = new ParsedValue(id, name, appId, readonly);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return branch;
    }

    /**
     * Although this is an instance method, the cache is static, so only the first instance to call
     * it performs the asset check. It looks for a top-level "flutter_assets" entry.
     * `contextHolder` must be a `ResourceStringSource` for the cast to succeed.
     */
    public final boolean detectFlutter() {
        if (flutterInUse != null)
            return flutterInUse;

        try {
            flutterInUse = Arrays.asList(((ResourceStringSource) contextHolder).appContext.getAssets().list("")).contains("flutter_assets");
        } catch (IOException e) {
            flutterInUse = false;
            e.printStackTrace();
        }
        if (flutterInUse)
            SydalioLog.info("Flutter in use.");
        return flutterInUse;
    }

    /**
     * The stored tag is normalized through `splitLocaleTag`'s long form, so "zh_hant_hk" becomes
     * "zh-Hant-HK" before it is parsed. The locale is switched only when it differs from the
     * current default. If it already matches, `currentLocale` is left for `checkLocaleChange` to
     * set.
     */
    public final void applyStoredLanguage() {

        String stored = prefsHolder.preferences.getString("SydalioLanguage", null);
        if (stored != null) {
            appLocale = toLocale(splitLocaleTag(stored)[1]);
        } else {
            appLocale = null;
        }
        if (appLocale != null && !appLocale.equals(Locale.getDefault())) {
            SydalioLog.debug("Sydalio stored language preference found, setting locale to %s from %s.", appLocale, Locale.getDefault());
            setDeviceLocale(appLocale);
            updateCurrentLanguage(appLocale);
        }
    }

    /**
     * `shortLanguage` and `longLanguage` are set only by `updateCurrentLanguage`. `systemLocales`
     * is set by `checkLocaleChange` on API N and above. All of them stay null until those methods
     * run.
     */
    public String shortLanguage;
    public String longLanguage;
    public Locale currentLocale;
    public LocaleList systemLocales;

    public final String getShortLanguage() {
        return shortLanguage;
    }

    public final String getLongLanguage() {
        return longLanguage;
    }

    /**
     * Builds a priority-ordered list of tags to request. On API N and above, a stored app locale
     * comes first, followed by the device locales without duplicates. Otherwise the last system
     * locale list is used. Below N the locale set stays empty, which forces the fallback branch
     * that uses `longLanguage` and `shortLanguage`.
     */
    public final ArrayList<String> buildLanguageList(String branch, AppSettings appSettings, boolean branchlevel) {
        LocaleSet locales = LocaleSet.emptySet;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            LocaleList userLocales;
            if (this.appLocale != null) {
                LocaleLock.verify();

                // the stored app locale comes first, followed by the device locales
                ArrayList<Locale> preferredLocales = new ArrayList<>();
                preferredLocales.add(this.appLocale);
                for (int i = 0; i < this.deviceLocales.size(); i++) {
                    if (!preferredLocales.contains(this.deviceLocales.get(i))) {
                        preferredLocales.add(this.deviceLocales.get(i));
                    }
                }
                Locale[] localeArray = new Locale[preferredLocales.size()];
                preferredLocales.toArray(localeArray);
                userLocales = LocaleListFactory.create(localeArray);
            } else {
                userLocales = this.systemLocales;
            }

            locales = LocaleSet.of(userLocales);
        }

        ArrayList<String> languageList = new ArrayList<String>();

        // Without an index entry, each locale contributes the full tag, then language-script, then
        // language-region, then the bare language. For example, zh-Hant-TW with no mappings adds
        // "zh-Hant-TW", "zh-Hant", "zh-TW" and "zh", in that order.
        if (this.translationEnabled && !locales.items.isEmpty()) {
            for (int i = 0; i < locales.items.size(); i++) {
                Locale locale = locales.items.get(i);
                String lang = locale.toLanguageTag();

                lang = LanguageManager.applyLanguageMapping(lang, languageMap);

                List<String> languages;
                // Index mappings are keyed by lowercased tags, so "zh-Hant-TW" is looked up as
                // "zh-hant-tw". When a mapping exists, its entries replace the derived variants
                // entirely.
                if (translationIndex != null
                        && (languages = (List<String>) ((Map) translationIndex.localeMappings).get(lang.toLowerCase())) != null) {
                    for (String language : languages) {
                        if (branchlevel) {
                            addIfAllowed(language, languageList, appSettings);
                        } else {
                            addIfAbsent(language, languageList);
                        }
                    }
                } else {
                    if (branchlevel) {
                        addIfAllowed(lang, languageList, appSettings);
                    } else {
                        addIfAbsent(lang, languageList);
                    }

                    // In `Locale` terms `getScript` is the script and `getCountry` the region.
                    // Each derived variant is remapped separately before it is added.
                    lang = mapLegacyLanguage(locale.getLanguage());
                    String country = locale.getScript();
                    String countryExt = locale.getCountry();

                    if (!country.isEmpty()) {
                        String localeStrWithCountry = String.format("%s-%s", lang, country);
                        localeStrWithCountry = LanguageManager.applyLanguageMapping(localeStrWithCountry, languageMap);
                        if (branchlevel) {
                            addIfAllowed(localeStrWithCountry, languageList, appSettings);
                        } else {
                            addIfAbsent(localeStrWithCountry, languageList);
                        }
                    }

                    if (!countryExt.isEmpty()) {
                        String localeStrWithCountry = String.format("%s-%s", lang, countryExt);
                        localeStrWithCountry = LanguageManager.applyLanguageMapping(localeStrWithCountry, languageMap);
                        if (branchlevel) {
                            addIfAllowed(localeStrWithCountry, languageList, appSettings);
                        } else {
                            addIfAbsent(localeStrWithCountry, languageList);
                        }
                    }

                    lang = LanguageManager.applyLanguageMapping(lang, languageMap);
                    if (branchlevel) {
                        addIfAllowed(lang, languageList, appSettings);
                    } else {
                        lang = LanguageManager.applyLanguageMapping(lang, languageMap);
                        addIfAbsent(lang, languageList);
                    }
                }
            }
        } else {
            // This branch runs when translation is disabled or no locales were collected.
            // `longLanguage` must already be set, which the constructor guarantees through
            // `checkLocaleChange`. An index hit adds its entries plus the branch and returns
            // immediately.
            if (translationIndex != null) {
                List<String> languages = (List<String>) ((Map) translationIndex.localeMappings).get(getLongLanguage().toLowerCase());
                if (languages != null) {
                    for (String language : languages) {
                        if (branchlevel) {
                            addIfAllowed(language, languageList, appSettings);
                        } else {
                            addIfAbsent(language, languageList);
                        }
                    }
                    addIfAbsent(branch, languageList);
                    return languageList;
                }
            }

            if (branchlevel) {
                addIfAllowed(getLongLanguage(), languageList, appSettings);
            } else {
                addIfAbsent(getLongLanguage(), languageList);
            }
            // Hong Kong Traditional Chinese also gets the mapped "zh-Hant" as an intermediate
            // fallback before the bare language.
            if (getLongLanguage().equals("zh-Hant-HK")) {
                String mapping = LanguageManager.applyLanguageMapping("zh-Hant", languageMap);
                if (branchlevel) {
                    addIfAllowed(mapping, languageList, appSettings);
                } else {
                    addIfAbsent(mapping, languageList);
                }
            }
            if (branchlevel) {
                addIfAllowed(getShortLanguage(), languageList, appSettings);
            } else {
                addIfAbsent(getShortLanguage(), languageList);
            }
        }

        // The branch is always last, so it has the lowest priority. A null branch adds nothing.
        addIfAbsent(branch, languageList);
        return languageList;
    }

    /**
     * With settings, the branch name comes from `appSettings` and each language is filtered
     * through its boolean setting. Without settings, `lastFetchTime` takes the branch entry's
     * place and no per-language setting is checked.
     */
    public final HashSet getLanguagesToFetch(AppSettings appSettings, String branch, String lastFetchTime, boolean isTranslated, HashSet additionalLocales) {
        ArrayList<String> languagesList = new ArrayList<>();
        // add full language list
        ArrayList<String> languageList;
        if (appSettings != null) {
            languageList = buildLanguageList(appSettings.getBranchName(), appSettings, true);
        } else {
            languageList = buildLanguageList(lastFetchTime, null, false);
        }
        languagesList.addAll(languageList);

        // add additional locales
        if (additionalLocales != null && additionalLocales.size() > 0) {
            // Each extra locale adds its mapped long tag, then its mapped bare language when the
            // two differ ignoring case. For example, "pt_br" adds "pt-BR" and then "pt".
            for (Object locale : additionalLocales) {
                String languageToFetchTemp = null;
                if (locale != null) {
                    languageToFetchTemp = splitLocaleTag((String) locale)[1];
                }
                languageToFetchTemp = applyLanguageMapping(languageToFetchTemp, languageMap);
                addIfAbsent(languageToFetchTemp, languagesList);

                String short_lang = toLocale(languageToFetchTemp).getLanguage();
                if (!short_lang.isEmpty()) {
                    short_lang = applyLanguageMapping(short_lang, languageMap);
                    if (!short_lang.equalsIgnoreCase(languageToFetchTemp)) {
                        addIfAbsent(short_lang, languagesList);
                    }
                }
            }
        }

        // Collecting into a HashSet drops the priority order built above. When `isTranslated` is
        // true, `appSettings` must be non-null and languages whose setting is false are dropped.
        // Otherwise, languages marked deleted for the branch are excluded.
        final HashSet languagesToFetch = new HashSet<>();
        for (String lang : languagesList) {
            boolean isDeletedLang = false;
            if (isTranslated) {
                if (!appSettings.getBooleanSetting(lang)) {
                    continue;
                }
            } else {
                isDeletedLang = prefsHolder.isLanguageDeleted(branch, lang);
            }
            if (!isDeletedLang) {
                languagesToFetch.add(lang);
            }
        }
        return languagesToFetch;
    }

    public final void checkLocaleChange(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // When the current locale already equals the stored app locale, compared by
            // `toString`, the stored choice stays in force and the system locale is not consulted.
            if (this.currentLocale != null && this.appLocale != null && this.currentLocale.toString().equals(this.appLocale.toString())) {
                return;
            }

            this.systemLocales = resources.getConfiguration().getLocales();
            Locale systemCurrent = LocaleConverter.firstLocale(this.systemLocales);

            // The system locale list is refreshed on every pass. The short and long tags are
            // recomputed only when the first locale differs from the current one, or on the first
            // call.
            if (this.currentLocale == null || !this.currentLocale.toString().equals(systemCurrent.toString())) {
                SydalioLog.debug("language has changed from %s to %s", this.currentLocale, systemCurrent.toString());
                updateCurrentLanguage(systemCurrent);
            }
        } else {
            // Before API N there is no locale list, so the JVM default is applied every time.
            updateCurrentLanguage(Locale.getDefault());
        }
    }

    /**
     * Sets the JVM default locale, then builds a configuration context with the new locale for the
     * app context and hands it to the source with `true`. The same is done for the current
     * unpaused activity, if one is found, with `false`. Without a holder or app context it only
     * logs an error.
     */
    public final void setDeviceLocale(Locale locale) {
        if (this.contextHolder != null) {
            ResourceStringSource source = (ResourceStringSource) this.contextHolder;
            if (source.appContext != null) {
                Locale.setDefault(locale);

                Configuration config = new Configuration(source.appContext.getResources().getConfiguration());
                config.setLocale(locale);
                Context appContext = source.appContext;
                appContext.getResources();
                Context configContext = appContext.createConfigurationContext(config);
                source.getContext(configContext, true);

                Resources newResult = null;
                Activity act = LanguageManager.getCurrentActivity();

                if (act != null) {
                    newResult = act.getBaseContext().getResources();
                    Configuration cfg = new Configuration(newResult.getConfiguration());
                    cfg.setLocale(locale);
                    source.getContext(act.createConfigurationContext(cfg), false);
                }

                SydalioLog.debug("setDeviceLocale :  defLocale " + Locale.getDefault() + " activity locale " + (newResult == null ? " failed to access " : LanguageManager.getResourcesLocale(newResult)) + " appCxt locale " + LanguageManager.getResourcesLocale(source.appContext.getResources()));
                return;
            }
        }
        SydalioLog.error("Error 184 - Could not find a Context: Set device locale failed.");
    }

    /**
     * Builds language, script and region joined by "-", then applies the remap. The mapped tag is
     * then reduced. For example, "sr-Latn-RS" becomes "sr-Latn", "zh-Hant-HK" is kept whole,
     * "zh-Hans-CN" becomes "zh-Hans", "en-US" stays "en-US", and "de" stays "de".
     */
    public final void updateCurrentLanguage(Locale locale) {
        LanguageManager.currentLocaleTag = locale.toString();
        this.currentLocale = locale;

        String currentLocale = mapLegacyLanguage(locale.getLanguage());
        // add script extension
        if (!locale.getScript().isEmpty()) {
            currentLocale = String.format("%s-%s", currentLocale, locale.getScript());
        }
        // add country extension
        if (!locale.getCountry().isEmpty()) {
            currentLocale = String.format("%s-%s", currentLocale, locale.getCountry());
        }
        this.longLanguage = currentLocale;
        this.longLanguage = LanguageManager.applyLanguageMapping(this.longLanguage, languageMap);

        // The remap applies to the full tag before this reduction, so a reduced result such as
        // "zh-Hans" is not itself looked up in the map again.
        Locale mappedLocale = Locale.forLanguageTag(this.longLanguage);
        String currentLocaleCountry = mappedLocale.getScript();
        String currentLocaleCountryExtension = mappedLocale.getCountry();
        String currentLocaleFirst = mapLegacyLanguage(mappedLocale.getLanguage());

        if (currentLocaleFirst.equals("sr") && currentLocaleCountry.equals("Latn")) {
            this.longLanguage = String.format("%s-%s", currentLocaleFirst, currentLocaleCountry);
        } else if (currentLocaleFirst.equals("zh") && currentLocaleCountryExtension.equals("HK") && currentLocaleCountry.equals("Hant")) {
            this.longLanguage = String.format("%s-%s-%s", currentLocaleFirst, currentLocaleCountry, currentLocaleCountryExtension);
        } else if (currentLocaleCountry.equals("Hant") || currentLocaleCountry.equals("Hans")) {
            this.longLanguage = String.format("%s-%s", currentLocaleFirst, currentLocaleCountry);
        } else if (!currentLocaleCountryExtension.isEmpty()) {
            this.longLanguage = String.format("%s-%s", currentLocaleFirst, currentLocaleCountryExtension);
        } else {
            this.longLanguage = currentLocaleFirst;
        }

        // The short tag is the mapped bare language of the mapped locale. For example, with
        // {"en-US": "en-GB"} and locale en_US, the long tag becomes "en-GB" and the short tag
        // "en".
        this.shortLanguage = LanguageManager.applyLanguageMapping(currentLocaleFirst, languageMap);
        SydalioLog.debug("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", LanguageManager.currentLocaleTag, this.getShortLanguage(), this.getLongLanguage());
        SydalioLog.debug("updateCurrentLanguage locale toString %s", locale.toString());
        SydalioLog.debug("updateCurrentLanguage locale toLanguageTag %s", locale.toLanguageTag());
    }

    /**
     * Caches for the two test-runner checks. They are null until first use and then hold the first
     * computed answer for the rest of the process.
     */
    public static AtomicBoolean espressoCache = null;
    public static AtomicBoolean junitCache = null;

    /**
     * Device and app details shared across instances. The constructor fills them, and the last
     * instance built determines their values.
     */
    public static String osName;
    public static String osVersion;
    public static String deviceModel;
    public static String deviceId;
    public static String rootCheckResult;
    public static String packageName;
    public static String versionName;
    /**
     * The constructor always sets this to false.
     */
    public final boolean autoUpdate;
}
