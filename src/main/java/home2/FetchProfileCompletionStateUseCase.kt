/*
 * Works out which profile completion prompt to show by zipping cached user data, freshly fetched
 * user data and the home addresses into one ProfileCompletionState. A failed user fetch becomes an
 * empty OptionalValue, but an address load error fails the whole Single. A first-time completion
 * event takes precedence over the verification and missing-field flags.
 */
package home2

import app.account.UserRepository
import app.delivery.GetAddressesUseCase
import be.dralera.core.model.dto.ProfileCompletionState
import be.dralera.feature.user.model.response.FullUserData
import app.misc.isTrue
import io.reactivex.Single
import app.binding.combine.OptionalValue
import app.checkout2.UseCase
import javax.inject.Inject

class FetchProfileCompletionStateUseCase @Inject constructor(
    private val loadAddressesUseCase: GetAddressesUseCase,
    private val userInfoRepository: UserRepository,
) : UseCase<Any?, Any?> {

    override fun execute(o: Any?): Any    {
        // Throws if o is null or not a Boolean; the Single is returned typed as Any.
        return (loadProfileCompletionState(o as Boolean
    ))
}

   fun loadProfileCompletionState(loggedInValid: Boolean): Single<ProfileCompletionState> {
        val defaultUserData = OptionalValue<FullUserData>(null)
        // An empty cached state becomes OptionalValue(null) rather than an error.
        val cachedUserDataSingle = userInfoRepository.getFullUserState()
            .map { OptionalValue(it) }
            .toSingle(defaultUserData)

       val customerIdSingle = userInfoRepository
           .getFullUserInfo(if (loggedInValid) 0 else 1)
           .map { OptionalValue(it) }
           .onErrorReturnItem(defaultUserData)

       // Logged-out users get an empty list, which sets isAddressNullOrBlank to true.
       val addressesSingle = if (loggedInValid) {
           loadAddressesUseCase
               .execute(GetAddressesUseCase.Params(false))
       } else {
           Single.just(emptyList<Any>())
       }

       return Single.zip(
            cachedUserDataSingle,
            customerIdSingle,
            addressesSingle
        ) { OptCachedUserData, OptUserData, homeAddresses ->


            val cachedUserData = OptCachedUserData.value
            val latestUserData = OptUserData.value

            // The profile counts as just completed when the cached copy is incomplete and the latest one is complete
            val cachedIsProfileCompleted = cachedUserData?.isProfileCompleted?.not() ?: false
            val latestIsProfileCompleted = latestUserData?.isProfileCompleted ?: false
           // Example: cached isProfileCompleted false and latest true gives true. With no cached
           // data, cachedIsProfileCompleted is false, so no first-time event is raised.
           val formCompleted = cachedIsProfileCompleted && latestIsProfileCompleted

            if (formCompleted) {
                // All other flags keep their defaults in this case.
                ProfileCompletionState(isFirstTimeCompletionEvent = true)
            } else {
                // For logged-out users homeAddresses is empty, so isAddressNullOrBlank is always
                // true.
                ProfileCompletionState(
                    isEmailNotVerified = latestUserData?.emailVerificationNeeded.isTrue(),
                    isPhoneNotVerified = latestUserData?.phoneVerificationNeeded.isTrue(),
                    isBirthdayNullOrBlank = latestUserData?.isBirthdayMissed.isTrue(),
                    isAddressNullOrBlank = homeAddresses.isEmpty()
                )
            }
        }
    }
}
