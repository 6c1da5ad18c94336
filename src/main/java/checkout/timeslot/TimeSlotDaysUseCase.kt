/*
 * Builds the list of slot days for a cart. It derives a flag from local checkout info and requests
 * slots with it and the cart. It then zips the slot response with a feature-toggle value, a toggle
 * pair and the cart total, and maps them into SlotDay items. The pair holds the Mov-on-timeslot
 * switcher state and the subscription setting. Any failure is translated before it is re-emitted.
 */
package checkout.timeslot

import app.address.error.ApiException
import app.address.error.AppException
import app.cart.facade.CartRepository
import app.checkout.CheckoutDefaultsHelper
import app.checkout.CheckoutDefaultsInfo
import app.cart3.ServerErrorTranslator
import app.callables2.ConfigurationRepository
import resources.BooleanReader
import app.featuretoggles.FeatureToggleFlowByType
import app.timeslot2.SlotDayMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.checkout.model.dto.timeslotselection.SlotDay
import be.dralera.data.checkout.model.retrofit.response.TimeSlotResponse
import checkout3.CheckoutService
import javax.inject.Inject

import io.reactivex.Single
import io.reactivex.functions.Function4

/**
 * featureSwitcherRepository is public because SubscriptionToggleCombiner, which receives this use
 * case, reads it.
 */
class TimeSlotDaysUseCase @Inject constructor(
    private val checkoutRepository: CheckoutService,
    private val slotToSlotDayMapper: SlotDayMapper,
    private val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    private val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val featureSwitcherRepository: BooleanReader,
    private val configurationRepository: ConfigurationRepository,
    private val cartRepository: CartRepository,
    private val getMovOnTimeslotSwitcherStateUseCase: GetMovOnTimeslotSwitcherStateUseCase

) : ServerErrorTranslator<Single<List<SlotDay>>, UserCart>() {

    /**
     * Yields true only when the service code is 0; that Boolean goes to setLoyaltyUsage with the
     * cart.
     */
    private object AvailableSlotFilter : Function1<CheckoutDefaultsInfo, Boolean> {
        override fun invoke(input: CheckoutDefaultsInfo): Boolean {
            return input.service == 0
        }
    }

    override fun execute(params: UserCart): Single<List<SlotDay>> {
        // The slot request starts only after local checkout info has been delivered.
        return checkoutDefaultsHelper.observeLocalCheckoutInfo().map(AvailableSlotFilter).flatMap {
            checkoutRepository
                .setLoyaltyUsage(params, it)
        }.let {
            // Single.zip emits once all four sources succeed; any single failure fails the zip and
            // reaches onErrorResumeNext. An absent subscription setting defaults to false.
            // Example: setting "TRUE" with the resource flag false gives pair.second false. Params
            // receives pair.second before pair.first.
            Single.zip(
                    it,
                    getCurrentFeatureToggleValueUseCase.execute(null),
                    Single.zip(
                        getMovOnTimeslotSwitcherStateUseCase.execute(null),
                        configurationRepository.getSetting("feature.subscription.program.enabled").map(
                            BooleanSettingParser
                        ).toSingle(false),
                        SubscriptionToggleCombiner<Boolean, Boolean, Pair<Boolean, Boolean>>(this)
                    ),
                    cartRepository.getCartTotal(),
                    Function4 { twoHourDeliveryTimeSlotResponse: TimeSlotResponse,
                              isIbizaFeatureToggle: Boolean,
                              pair: Pair<Boolean, Boolean>,
                              price: Double ->
                        slotToSlotDayMapper.map(
                            SlotDayMapper.Params(
                                twoHourDeliveryTimeSlotResponse.slots,
                                isIbizaFeatureToggle,
                                pair.second,
                                pair.first,
                                price
                            )
                        )
                    }
                ).onErrorResumeNext { error: Throwable ->
                // A missing or invalid user journey is reported as its own app error
                val mappedError = if (error is ApiException) {
                    // Example: reasonCode "invalidUserJourney" becomes UserJourneyError; any other
                    // reason code leaves the ApiException unchanged.
                    if (error.reasonCode == "missingUserJourney" || error.reasonCode == "invalidUserJourney") {
                        AppException.UserJourneyError()
                    } else {
                        error
                    }
                } else {
                    // Every error that is not an ApiException is translated by mapCartError.
                    mapCartError(error)
                }
                // The translated error is emitted again, so subscribers still receive a failed
                // Single.
                Single.error<List<SlotDay>>(mappedError)
            }
        }
    }
}
