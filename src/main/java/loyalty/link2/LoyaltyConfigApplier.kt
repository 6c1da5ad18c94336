/*
 * Takes a pair of a configuration map and a preference list and writes the results into the view
 * model. Two configuration values are parsed as integers: the exact card-number length goes into
 * errorCode, and the maximum link attempts go into cachedCode. The preference list becomes a
 * CONTENT state, or an EMPTY state with an empty list if it is empty. The input's shape matches
 * what MapAndListCombiner emits.
 */
package loyalty.link2

import kotlin.jvm.internal.Lambda
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class LoyaltyConfigApplier(val viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val pair = p1 as Pair<Any?, Any?>
        val configMap = pair.first as Map<String, Any?>
        val preferences = pair.second as List<ListItem2>

        val viewModel = this.viewModel

        // Card number length and the maximum number of link attempts come from the configuration.
        viewModel.errorCode.setValue(
            (
                configMap.get(
                    "validation.rule.exactLength.generic.loyaltyCardNumber"
                ) as String?
            )?.toInt()
        )

        // cachedCode is set directly, not posted, so it changes on the calling thread.
        viewModel.cachedCode = (
            configMap.get(
                "link.loyalty.card.maximum.attempts.number"
            ) as String?
            )?.toInt()

        // postValue hands the state to LiveData for delivery on the main thread, so this callback
        // may run on any thread.
        if (!preferences.isEmpty()) {
            viewModel.linkResult.postValue(
                UiState(
                    preferences,
                    ScreenState.CONTENT
                )
            )
        } else {
            viewModel.linkResult.postValue(
                UiState(
                    emptyList<ListItem2>(),
                    ScreenState.EMPTY
                )
            )
        }
    }
}
