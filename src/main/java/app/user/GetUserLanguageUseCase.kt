/*
 * Loads the full user data with the caller's strategy and turns its language field into a Language
 * through LanguageMapper. execute only forwards to fetchUserLanguage, which other code can call
 * directly with the same result.
 */
package app.user

import app.account.UserRepository
import app.checkout2.UseCase
import app.data2.LanguageMapper
import be.dralera.core.model.reference.Language
import io.reactivex.Single
import javax.inject.Inject

class GetUserLanguageUseCase @Inject constructor(private val userRepository: UserRepository,
                                                 private val languageMapper: LanguageMapper) :
    UseCase<Single<Language>, Int> {
    override fun execute(strategy: Int): Single<Language> = fetchUserLanguage(strategy)

    fun fetchUserLanguage(strategy: Int): Single<Language> = userRepository.getFullUserInfo(strategy)
        // A user without a language fails the Single with a NullPointerException.
        .map({ userData -> languageMapper.map(userData.language!!) })
        .onErrorResumeNext(LanguageErrorToSingleFunction.instance())

    /**
     * Wraps each error in a failed Single of Language so the chain rethrows it as is; one shared
     * instance is reused on every call.
     */
    private class LanguageErrorToSingleFunction : Function1<Throwable, Single<Language>> {
        override fun invoke(t: Throwable): Single<Language> = Single.error(t)

        companion object {
            private val INSTANCE = LanguageErrorToSingleFunction()

            fun instance() = INSTANCE
        }
    }
}
