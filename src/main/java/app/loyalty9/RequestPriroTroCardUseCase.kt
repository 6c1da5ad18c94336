/*
 * Requests a loyalty card from the repository after reading a configuration setting. The setting
 * string, or the empty string when none is emitted, is parsed and negated into a Boolean. That
 * Boolean goes with ignoreWarning to requestLoyaltyCardV2. Errors are re-emitted, but an
 * ApiException with one of six listed reason codes is first turned into RequestCardException.
 */
package app.loyalty9

import io.reactivex.Single
import app.address.error.ApiException
import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.loyalty14.LoyaltyValidationV2
import app.misc.MiscUtils
import javax.inject.Inject
import repository.LoyaltyRepository

class RequestPriroTroCardUseCase @Inject constructor(
    val loyaltyRepository: LoyaltyRepository,
    val configurationRepository: ConfigurationRepository,
) : UseCase<Single<LoyaltyValidationV2>, Boolean> {

    /**
     * The UseCase parameter is passed on as the ignoreWarning flag.
     */
    override fun execute(p: Boolean): Single<LoyaltyValidationV2> = requestPriroTroCard(p)

    /**
     * Requests a new digital loyalty card.
     *
     * Known API reason codes are turned into [AppException.RequestCardException].
     */
    fun requestPriroTroCard(ignoreWarning: Boolean): Single<LoyaltyValidationV2> {
        return configurationRepository.getSetting("feature.ibiza.transition.points.transfer.active")
            .toSingle("")
            // The negated points transfer flag is passed on to the repository
            .map(LambdaBridge(0, {
                // String.toBoolean is true only for "true" in any letter case, so an empty or
                // missing setting gives false before MiscUtils.isTrue and the negation.
                !MiscUtils.isTrue((it as String).toBoolean())
            }))
            .flatMap {
                // Restores the Boolean type that the Any? return of LambdaBridge hid.
                it as Boolean
                loyaltyRepository.requestLoyaltyCardV2(
                    ignoreWarning,
                    it
                )
            }
            .onErrorResumeNext { throwable: Throwable ->
                throwable as Throwable

                if (throwable is ApiException &&
                    throwable.reasonCode in listOf(
                        "anyLoyaltyCardTypeRequestIsDisabled",
                        "abstractRetalixException",
                        "customerAlreadyNewLoyaltyMember",
                        "physicalLoyaltyCardRequestIsDisabled",
                        "priroTroCardRequestIsDisabled",
                        "defaultRetalixException",
                    )
                ) {
                    // A null message becomes the empty string, and the reason code is kept, for
                    // example customerAlreadyNewLoyaltyMember.
                    AppException.RequestCardException(
                        message = throwable.message ?: "",
                        reason = throwable.reasonCode
                    )
                } else {
                    // Other failures, including those from reading the setting, pass on unchanged.
                    throwable
                }.let {
                    Single.error<LoyaltyValidationV2>(it)
                }
            }
    }
}
