/*
 * Confirms the "current" terms through AuthService as a Completable; the parameter is ignored.
 */
package app.terms

import app.checkout2.UseCase
import app.di.providers2.AuthService
import io.reactivex.Completable
import javax.inject.Inject

class ConfirmTermsUseCase @Inject constructor(
    private val authorizationRepository: AuthService
) : UseCase<Completable, Void?> {
    override fun execute(param: Void?) =
            authorizationRepository.confirmTerms("current")
}
