/*
 * Reads, records and changes the app language through Rx sources that run only when subscribed.
 * The stored preference wins over the device locale, and updateLanguage writes both stores before
 * reapplying the locale, so later reads see the new value.
 */
package app.events

import android.content.Context
import android.content.res.Resources
import app.data2.LocaleUtils
import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import preferences.PreferenceStore
import java.util.Locale
import javax.inject.Inject

internal class LanguageRepository @Inject constructor(
    internal val storage: KeyValueStorage,
    private val unsecuredLocalStorage: PreferenceStore,
    internal val resources: Resources,
    private val context: Context
) : LanguageSource {

    /**
     * Nothing in this class emits on it; a PublishSubject gives subscribers only items sent after
     * they subscribe.
     */
    override val languageSubject = PublishSubject.create<Unit>()

    override val languageFlow: Single<String>
        get() = Single.fromCallable {
            // Falls back to the first locale of the injected resources when no preference is
            // stored, for example "nl" on a Dutch device.
            storage.languagePreference ?: resources.configuration.locales[0].language
        }

    override fun observeCurrentLanguage(): Completable = Completable.fromAction {
        // Reads the context's resources rather than the injected ones, so the language the locale
        // change just applied is stored.
        storage.languagePreference = context.resources.configuration.locales[0].language
    }

    override val cachedLanguage: Single<String>
        get() = Single.fromCallable { Locale.getDefault().language }

    override fun updateLanguage(language: String): Completable = Completable.fromAction {
        storage.languagePreference = language
        // LocaleUtils reads the language from the plain store; the configuration takes it before
        // observeCurrentLanguage reads it back.
        unsecuredLocalStorage.putValue("be.dralera.my.language", language)
        LocaleUtils.applyLocale(context)
    }
}
