/*
 * Combines two toggle values into a pair. The first passes through unchanged. The second is true
 * only when the incoming toggle and the is_subscription_enabled resource flag are both true.
 */
package checkout.timeslot

import be.dralera.feature.timeslot.R

import io.reactivex.functions.BiFunction

class SubscriptionToggleCombiner<T1, T2, R>(val timeSlotUseCase: TimeSlotDaysUseCase) :
    BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {

    override fun apply(movFeatureToggle: Boolean, subscriptionFeatureToggle: Boolean): Pair<Boolean, Boolean> {
        return movFeatureToggle to (subscriptionFeatureToggle && timeSlotUseCase.featureSwitcherRepository.getBoolean(R.bool.is_subscription_enabled))
    }
}
