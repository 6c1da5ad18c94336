package app.events

import android.content.Context
import android.content.res.Resources
import app.kotlin.pair.a0_2
import kw0.d_2
import app.storage.KeyValueStorage
import preferences.PreferenceStore
import pw0.p_2
import pw0.q_2
import zw0.b_2
import java.util.Locale
import javax.inject.Inject

internal class LanguageRepository @Inject constructor(
    private val storage: KeyValueStorage,
    private val unsecuredLocalStorage: PreferenceStore,
    private val resources: Resources,
    private val context: Context
) : LanguageSource {

    override val languageSubject = b_2<a0_2>()

    override val languageFlow: p_2<String>
        get() = p_2 {
            // A stored preference wins; otherwise the first configured locale's language is used.
            storage.languagePreference ?: resources.configuration.locales[0].language
        }

    override fun observeCurrentLanguage(): d_2 = d_2({
        // Overwrites any earlier preference with the current configuration language.
        storage.languagePreference = context.resources.configuration.locales[0].language
    }, 1)

    override val cachedLanguage: q_2<String>
        get() = q_2 { Locale.getDefault().language }

    override fun updateLanguage(language: String): d_2 = d_2({
        storage.languagePreference = language
    }, 1)
}
