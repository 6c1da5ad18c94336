package app.localization;

import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.os.Debug;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A localization backend that collects missing strings and queues them for upload.
 */
public final class MissingKeyReporter implements LocalizeBackend {

    public final ProjectSettings config;
    public final AppSettings state;
    public final LanguageManager helper;
    public final ChildrenProvider settings;
    public final MissingBatchTimer queue;
    /**
     * Null until setOverrides runs. The three localize methods dereference this map and the two
     * below, so setOverrides must be called before any of them. Maps an id to (key → last recorded
     * value).
     */
    public HashMap<String, HashMap<String, String>> sentStrings;
    /**
     * When null, no key counts as already translated.
     */
    public LocalizedStrings filter = null;
    public Map<String, String> fallbackStrings;
    public Map<String, String> cachedStrings;

    /**
     * Timer that batches missing strings and sends them once 10 seconds have passed.
     */
    public static final class MissingBatchTimer extends CountDownTimer {
        /** Pending strings keyed by language: language → (key → text). */
        public final HashMap entries = new HashMap<>();
        public final UploadDispatcher dispatcher;
        public boolean scheduled = false;
        /** Listener notified with the upload result. */
        public ListenerHolder2 listener;

        public MissingBatchTimer(UploadDispatcher dispatcher) {
            // Counts down 10000 ms with 1000 ms ticks. Ticks do nothing, so a batch goes out 10
            // seconds after the timer is started.
            super(10000, 1000);
            this.dispatcher = dispatcher;
        }

        @Override
        public void onTick(long millisUntilFinished) { }

        @Override
        public void onFinish() {
            flush();
        }

        public void flush() {
            // The size and a copy are read under the same lock that guards removal in the upload
            // callback.
            int count;
            final HashMap batch = new HashMap();
            synchronized (entries) {
                count = entries.size();
                for (Object lang : entries.keySet()) {
                    batch.put(lang, new HashMap<String, String>((Map<String, String>) entries.get(lang)));
                }
            }

            if (count > 0) {
                Logger.verbose("Send missing Translations.");
                StringCache cache = new StringCache();
                // A copy of the pending strings is handed over, so a successful upload removes
                // only the strings it sent.
                cache.entries = batch;
                cache.listener = new ListenerHolder.Callback2() {
                    @Override public void onResult(SyncStatus res) {
                        // After any other result the entries stay queued, so the next flush sends
                        // them again.
                        if (res == SyncStatus.success) {
                            synchronized (entries) {
                                Logger.info("Updated missing Translations.");
                                for (Object lang : batch.keySet()) {
                                    Map<String, String> pending = (Map<String, String>) entries.get(lang);
                                    if (pending == null) continue;
                                    pending.keySet().removeAll(((Map<String, String>) batch.get(lang)).keySet());
                                    if (pending.isEmpty()) entries.remove(lang);
                                }
                            }
                        }
                        // Only the listener set most recently through setResultHandler is
                        // notified. With none set, the result is dropped.
                        ListenerHolder2 current = listener;
                        if (current != null) ((LatchResultCallback) current.callback).onResult(res);
                    }
                };
                dispatcher.dispatch(cache);
            }
            // Cleared even when nothing was sent, so the next stored entry starts a new countdown.
            scheduled = false;
        }
    }

    public MissingKeyReporter(ChildrenProvider settingsVal, ProjectSettings config, AppSettings state, LanguageManager helper, UploadDispatcher dispatcher) {
        this.settings = settingsVal;
        this.config = config;
        this.state = state;
        this.helper = helper;
        this.filter = null;
        this.queue = new MissingBatchTimer(dispatcher);
    }

    /** Always ready. */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Records a missing translation unless it matches a known server or fallback string.
     *
     * @param lookupKey Language the entry is stored under for upload.
     * @param locale    Locale of the lookup.
     * @param id        Key of the cache of values stored per id.
     * @param reference Reference (or null).
     * @param key       Key checked for permission and for an already stored value.
     * @param comment   Key the value is recorded under.
     * @param value     Current string value (or null).
     */
    @Override
    public void startLocalize(Context context, String lookupKey, String locale, String id, String reference, String key, String comment, String value) {
        // Every variant stops here unless the settings flag is on or a debugger is attached.
        if (!shouldReport()) return;

        boolean hasTranslationFlag = filter != null && filter.hasTranslation(comment, locale);
        // A key the filter already knows is skipped for referenced lookups. Unreferenced lookups
        // still update sentStrings below.
        if (hasTranslationFlag && !(reference == null)) {
            return;
        }

        String serverString = this.cachedStrings.get(comment);

        String fallbackString = this.fallbackStrings.get(comment);

        HashMap<String, String> hashLocale = sentStrings.get(id);
        String lastValue = null;
        if (hashLocale == null) {
            hashLocale = new HashMap<String, String>();
            sentStrings.put(id, hashLocale);
        } else {
            // Read under key but stored under comment below, so the repeat check only matches when
            // both are equal.
            lastValue = hashLocale.get(key);
        }

        // Missing values become empty strings, so the comparisons below never see null.
        if (lastValue == null) lastValue = "";
        if (serverString == null) serverString = "";
        if (fallbackString == null) fallbackString = "";

        // Matching locale: only the empty string counts as known
        if (locale.contentEquals(state.getBranchName())) {
            fallbackString = "";
            serverString = "";
        }

        // Locally cached translation overrides the caller-provided value
        String localCached = LanguageManager.lookupTranslation(locale, comment, state.getBranchName());
        if (localCached != null) {
            value = localCached;
        }

        // An empty value always returns and is never queued.
        if (value == null || value.isEmpty() || value.contentEquals(fallbackString) || value.contentEquals(serverString))
            return;

        // Without a reference the value is remembered per id even when the key is already
        // translated, but it is only queued when it is not.
        if (reference == null) {
            if (!helper.isAllowedString(key)) return;
            hashLocale.put(comment, value);
            if (hasTranslationFlag) {
                return;
            }
        } else {
            // Reference present — skip if this exact value was already stored for this key
            if (value.contentEquals(lastValue)) {
                return;
            }
            if (!helper.isAllowedString(key)) return;
        }

        storeMissingEntry(lookupKey, comment, value);
    }

    @Override
    public void setOverrides(HashMap fallbackStrings, HashMap cachedStrings) {
        // Replacing the overrides also resets the record of values already seen per id.
        this.sentStrings = new HashMap<>();
        this.fallbackStrings = fallbackStrings;
        this.cachedStrings = cachedStrings;
    }

    /**
     * Plural variant of {@link #startLocalize}. Records a missing plural translation for the
     * requested quantity.
     */
    @Override
    public void loadLocale(Context context, String lookupKey, String locale, String id, String reference, String key, Integer pluralRes, String comment, Integer count, Resources res) {
        if (!shouldReport()) return;

        boolean hasTranslationFlag = filter != null && filter.hasTranslation(comment, locale);
        if (hasTranslationFlag && !(reference == null)) {
            return;
        }

        String realValue = null;
        try {
            // A missing plural resource becomes an empty value, which the comparisons below always
            // skip.
            realValue = res.getQuantityString(pluralRes, count);
        } catch (Resources.NotFoundException exc) {
            Logger.debug(exc.toString());
            Logger.debug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", key, pluralRes, locale, exc.getMessage());
            realValue = "";
        }

        String localCached = LanguageManager.lookupTranslation(locale, comment, state.getBranchName());
        if (localCached != null) {
            realValue = localCached;
        }

        String serverString = this.cachedStrings.get(comment);

        String fallbackString = this.fallbackStrings.get(comment);

        HashMap<String, String> hashLocale = sentStrings.get(id);
        String lastValue = null;
        if (hashLocale == null) {
            hashLocale = new HashMap<String, String>();
            sentStrings.put(id, hashLocale);
        } else {
            lastValue = hashLocale.get(key);
        }

        if (lastValue == null) lastValue = "";
        if (serverString == null) serverString = "";
        if (fallbackString == null) fallbackString = "";

        if (locale.contentEquals(state.getBranchName())) {
            fallbackString = "";
            serverString = "";
        }

        if (realValue.isEmpty() || realValue.contentEquals(fallbackString) || realValue.contentEquals(serverString))
            return;

        if (reference == null) {
            if (!helper.isAllowedString(key)) return;
            hashLocale.put(comment, realValue);
            if (hasTranslationFlag) {
                return;
            }
        } else {
            // Reference present — skip if this exact value was already stored for this key
            if (realValue.contentEquals(lastValue))
                return;
            if (!helper.isAllowedString(key)) return;
        }

        storeMissingEntry(lookupKey, comment, realValue);
    }

    @Override
    public void setResultHandler(LatchResultCallback latch) {
        // Only a pending batch gets the latch. A later call replaces the earlier listener.
        if (queue.scheduled) {
            queue.listener = new ListenerHolder2(latch);
        } else {
            // With no batch waiting, the latch is answered at once on the calling thread.
            latch.onResult(SyncStatus.noRequestSent);
        }
    }

    /**
     * Variant of {@link #startLocalize} that reads the value from the resources by id.
     *
     * @param lookupKey      Language the entry is stored under for upload.
     * @param locale         Locale of the lookup.
     * @param id             Key of the cache of values stored per id.
     * @param translationKey Reference (or null).
     * @param reference      String key.
     * @param translationId  Resource id of the string.
     * @param res            Resources instance of the invoking context.
     */
    @Override
    public void loadFromResources(Context context, String lookupKey, String locale, String id, String translationKey, String reference, Integer translationId, Resources res) {
        if (!shouldReport()) return;

        // Here the string key arrives as reference and the optional reference as translationKey.
        // The same key is used for lookups, the seen-value record and the upload.
        boolean hasTranslationFlag = filter != null && filter.hasTranslation(reference, locale);
        if (hasTranslationFlag && !(translationKey == null)) {
            return;
        }

        String realValue = null;
        try {
            // A missing resource becomes an empty value, which is never queued.
            realValue = res.getString(translationId);
        } catch (Resources.NotFoundException exc) {
            Logger.debug(exc.toString());
            Logger.debug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s", reference, translationId, locale, exc.getMessage());
            realValue = "";
        }

        String localCached = LanguageManager.lookupTranslation(locale, reference, state.getBranchName());
        if (localCached != null) {
            realValue = localCached;
        }

        String serverString = this.cachedStrings.get(reference);

        String fallbackString = this.fallbackStrings.get(reference);

        HashMap<String, String> hashLocale = sentStrings.get(id);
        String lastValue = null;
        if (hashLocale == null) {
            hashLocale = new HashMap<String, String>();
            sentStrings.put(id, hashLocale);
        } else {
            lastValue = hashLocale.get(reference);
        }

        if (lastValue == null) lastValue = "";
        if (serverString == null) serverString = "";
        if (fallbackString == null) fallbackString = "";

        if (locale.contentEquals(state.getBranchName())) {
            fallbackString = "";
            serverString = "";
        }

        if (realValue.isEmpty() || realValue.contentEquals(serverString) || realValue.contentEquals(fallbackString))
            return;

        if (translationKey == null) {
            if (!helper.isAllowedString(reference)) return;
            hashLocale.put(reference, realValue);
            if (hasTranslationFlag) {
                return;
            }
        } else {
            // Reference present — skip if this exact value was already stored for this key
            if (realValue.contentEquals(lastValue))
                return;
            if (!helper.isAllowedString(reference)) return;
        }

        storeMissingEntry(lookupKey, reference, realValue);
    }

    /**
     * Takes effect on the next lookup. Null disables the already-translated check.
     */
    public void setFilter(LocalizedStrings filter) {
        this.filter = filter;
    }

    /**
     * Validates, deduplicates, and queues a missing string for upload.
     *
     * @param lookupKey Language of the entry.
     * @param id        String key.
     * @param value     String value to send.
     */
    public void storeMissingEntry(String lookupKey, String id, String value) {
        // A null key is dropped silently.
        if (id == null) return;

        if (id.isEmpty()) {
            // In verbose mode an empty key fails loudly. Otherwise it is only logged and skipped.
            if (config.verbose) {
                throw new RuntimeException(String.format("The key with the value: \'%s\' for the language \'%s\' is empty. Contact Sydalio support for more information.", value, lookupKey));
            } else {
                Logger.warn("The key with the value: \'%s\' for the language \'%s\' is empty. Skipped for missing string upload.", value, lookupKey);
            }
            return;
        }
        try {
            byte[] key = id.getBytes("UTF-8");
            // The limit counts UTF-8 bytes, not characters. For example, 500 two-byte characters
            // encode to 1000 bytes and are rejected.
            if (key.length > 997) {
                Logger.error("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s", 997, key.length, id);
                return;
            }
            // This is only a warning; such entries are still queued.
            if (id.equals(value) && key.length > 20) {
                Logger.warn("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text", id);
            }
        } catch (UnsupportedEncodingException exception) {
            exception.printStackTrace();
        }

        // Only the platform line-separator sequence is removed. For example, "a" + separator + "b"
        // becomes "ab".
        String newLine = System.getProperty("line.separator");
        if (id.contains(newLine)) {
            id = id.replace(newLine, "");
            if (id.isEmpty()) {
                Logger.warn("storeMissingEntry key %s only consists of a new line, this is not supported", id);
                return;
            }
            Logger.warn("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", id);
        }

        Map<String, String> map = (Map<String, String>) queue.entries.get(lookupKey);
        if (map == null) {
            map = new HashMap<String, String>();
            queue.entries.put(lookupKey, map);
        }

        // The first value queued for a key wins. Later values for that key are ignored until a
        // successful upload clears the batch.
        if (!map.containsKey(id)) {
            map.put(id, value);
            Logger.verbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", lookupKey, id, value, state.isReady());

            synchronized (MissingKeyReporter.this) {
                Logger.verbose("Queue send missing Translations.");
                if (queue.scheduled) {
                    Logger.debug("Already queued...");
                } else {
                    // Set inside the lock so concurrent stores do not restart the countdown.
                    // Cancel followed by start begins a fresh 10-second window.
                    queue.scheduled = true;
                    queue.cancel();
                    queue.start();
                }
            }
        }
    }

    /**
     * Returns {@code true} when missing-string reporting should be active:
     * the settings flag is set or a debugger is attached.
     */
    public boolean shouldReport() {
        if (!settings.useParent && !Debug.isDebuggerConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Records a translation entry if reporting is enabled, configuration allows it,
     * and the current language has storing enabled.
     *
     * @param lang  Target language tag.
     * @param key   String key.
     * @param value String value.
     */
    @Override
    public void addTranslation(String lang, String key, String value) {
        if (!shouldReport()) return;
        // A key passes when the project flag is enabled or when helper allows that key
        // individually.
        if (!config.enabled && !helper.isAllowedString(key)) return;
        if (!state.isReady()) return;
        // Storing must be switched on for this particular language.
        if (!state.getBooleanSetting(lang)) return;
        storeMissingEntry(lang, key, value);
    }
}
