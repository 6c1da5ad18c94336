/*
 * Contract for reading, recording and changing the app language; the getters return deferred Rx
 * sources, beside a shared Unit subject.
 */
package app.events

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject


interface LanguageSource {
    val languageFlow: Single<String>

    fun observeCurrentLanguage(): Completable

    val cachedLanguage: Single<String>

    fun updateLanguage(language: String): Completable

    val languageSubject: PublishSubject<Unit>
}
