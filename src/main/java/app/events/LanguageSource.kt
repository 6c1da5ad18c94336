package app.events

import app.kotlin.pair.a0_2
import kw0.d_2
import pw0.p_2
import pw0.q_2
import zw0.b_2

/**
 * Implemented by LanguageRepository, which exposes language reads and updates through these types.
 */
internal interface LanguageSource {
    val languageFlow: p_2<*>

    fun observeCurrentLanguage(): d_2

    val cachedLanguage: q_2<*>

    fun updateLanguage(language: String): d_2

    val languageSubject: b_2<a0_2>
}
