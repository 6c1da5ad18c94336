/*
 * Loads the full user info described by the verification status params, then maps it, together
 * with the email-verification flag given to invoke, into static banner components through
 * UserDetailsMapFunction.
 */
package home2

import app.binding.combine.OptionalValue
import app.ui.textfield.accessLabel
import app.cms.entity.StaticComponentEntity
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single

class ContactVerificationMapper(
private val contactVerificationBannersUseCase: VerificationStatusUseCase,
private val verificationStatusParams: VerificationStatusUseCase.Params

) : (Boolean) -> Single<List<StaticComponentEntity>> {


    override fun invoke(isEmailVerificationTurnedOn: Boolean): Single<List<StaticComponentEntity>> {
        val verificationStatusParams1 = verificationStatusParams
        val loggedIn = verificationStatusParams1.isLoggedInUser
        val booleanParsed = isEmailVerificationTurnedOn
        // A null loyalty storage is sent to the repository as 0.
        val loyaltyStorage = verificationStatusParams1.storage ?: 0
        val loggedInAccess = loggedIn.accessLabel()

        val userStorage =
            contactVerificationBannersUseCase.userInfoRepository.getFullUserInfo(loyaltyStorage, loggedInAccess)
        // Wrapping the user in OptionalValue lets the error fallback below emit an empty value of
        // the same type instead of failing.
        val userDataSingle = userStorage.map { OptionalValue(it) }

        // A failure while loading or mapping the status continues with no user data instead of
        // failing the chain.
        val fs = userDataSingle.onErrorReturn { OptionalValue<FullUserData>(null) }
        // The flag given to invoke reaches the mapping function unchanged, and the function also
        // runs when the user data is empty.
        val wrap = UserDetailsMapFunction(contactVerificationBannersUseCase, booleanParsed)
        val fOption = fs.map(wrap)

        return fOption
    }
}
