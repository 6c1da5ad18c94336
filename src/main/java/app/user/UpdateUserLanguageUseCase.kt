/*
 * Sends the given string to the update API as a language change, wrapped in JallaLin inside
 * UpdateUserLanguage, with the second argument fixed to true.
 */
package app.user

import app.account.UserUpdateApi
import app.checkout2.UseCase
import be.dralera.core.model.retrofit.request.JallaLin
import be.dralera.feature.user.model.retrofit.request.UpdateUserLanguage
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUserLanguageUseCase@Inject constructor( private val userRepository: UserUpdateApi) : UseCase<Completable, String> {

    override fun execute(parameter: String): Completable =
        userRepository.updateLanguage(UpdateUserLanguage(JallaLin(parameter)), true)
}
