package app.user

import app.account.UserRepository
import app.binding.combine.OptionalValue
import app.checkout2.UseCase
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Streams the full user info kept on the device: the current value first, then every change; an
 * empty value while nobody is logged in.
 */
class UserInfoLocalFetch @Inject constructor(private val userRepository: UserRepository) :
    UseCase<Observable<OptionalValue<FullUserData>>, Void?> {
    override fun execute(params: Void?): Observable<OptionalValue<FullUserData>> = userRepository.getUserInfoState()
}
