/*
 * Adds account, consent, device and profile data to a tracking event and hands the result to every
 * injected tracker. execute zips four lookups into Params, picks an anonymous or a full user
 * snapshot from the login and guest flags, wraps the resulting BaseAnalyticsData with the event,
 * and delivers it asynchronously.
 */
package feature.switching

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.account.UserRepository
import app.storage.ConsentQuery
import authorization.AuthCache
import authorization.UniqueIdSingleFactory
import be.dralera.core.data.analytics.BaseAnalyticsData
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EventTracker @Inject constructor(
    private val trackers: Set<@JvmSuppressWildcards AsyncAction<BaseAnalyticsDataEventWrapper>>,
    private val tokenRepository: AuthCache,
    private val userInfoRepository: UserRepository,
    private val mapperFullResponseToFull: FullUserResponseToFullInfoMapper,
    private val getDeviceIdParamUseCase: UniqueIdSingleFactory,
    private val getIsConsentParamUseCase: ConsentQuery,
) : AsyncAction<TrackingKeyProvider> {

    override fun execute(event: TrackingKeyProvider, onComplete: (() -> Unit)?) {
        // All four sources must succeed or the whole chain fails. Login is true when
        // loadAccountGuest emits any value and false when it completes empty, and an empty guest
        // lookup counts as not a guest.
        val params = Single.zip(
            tokenRepository.loadAccountGuest(true).map { true }.toSingle(false),
            tokenRepository.isAccountGuest().toSingle(false),
            getIsConsentParamUseCase.execute(null),
            getDeviceIdParamUseCase.execute(null),
            ::Params
        )
        val data = params.flatMap<BaseAnalyticsData> { (isLoggedIn, isGuest, isConsent, paramDeviceId) ->
            // The device id is only reported when consent was given
            val deviceId = if (isConsent) paramDeviceId else null
            // Only a user who is neither logged in nor a guest gets the anonymous snapshot; for
            // example isLoggedIn=false with isGuest=true still takes the full branch.
            when {
                !isLoggedIn && !isGuest -> userInfoRepository.getUserId().map { iso ->
                    BaseAnalyticsData(
                        isLoggedIn = isLoggedIn,
                        customerIdHash = null,
                        customerType = null,
                        language = iso,
                        ibizaLoyaltyProfileType = null,
                        loyaltyProgramCountry = null,
                        deviceId = deviceId
                    )
                }
                else -> Single.zip(
                    userInfoRepository.getFullUserInfo().map { mapperFullResponseToFull.map(it) },
                    userInfoRepository.getCustomerIdHash().toSingle(""),
                    userInfoRepository.getCustomerType().toSingle(""),
                    userInfoRepository.getUserId(),
                    { userInfo, customerIdHash, customerType, iso ->
                        BaseAnalyticsData(
                            isLoggedIn = isLoggedIn,
                            customerType = customerType.takeIf { it.isNotEmpty() },
                            customerIdHash = customerIdHash.takeIf { it.isNotEmpty() },
                            language = iso,
                            ibizaLoyaltyProfileType = userInfo.ibizaLoyaltyProfile,
                            loyaltyProgramCountry = userInfo.loyaltyProgramCountry,
                            isGuest = isGuest,
                            deviceId = deviceId
                        )
                    }
                )
            }
        }
        // subscribeOn moves the lookups to the io scheduler, and with no observeOn the trackers
        // run on whichever thread emits last.
        val dataEvent = data.subscribeOn(Schedulers.io())
            .map { BaseAnalyticsDataEventWrapper(event, it) }
        // The error handler ignores failures, so if any lookup fails no tracker runs and
        // onComplete is never called; on success every tracker gets the same wrapper and
        // onComplete.
        dataEvent.subscribe({ dataEventType ->
            trackers.forEach { it.execute(dataEventType, onComplete) }
        }, { })
    }

    /**
     * Component order must match the zip sources and the destructuring in execute, because both
     * are positional.
     */
    data class Params(
        val isLoggedIn: Boolean,
        val isGuest: Boolean,
        val isConsent: Boolean,
        val deviceId: String
    )

}
