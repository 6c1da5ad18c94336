/*
 * Consumes the pair of feature flags and shelf items loaded for the digital card screen. It sets
 * loadingVisible to true only when the flag value parses as true, so a missing key gives false. It
 * then posts a content or empty state and ends the performance trace as a success.
 */
package prirotro

import app.misc.isTrue
import listitem.ListItem2
import ui.state.ScreenState
import ui.state.UIState as UiState

class ContentLoadedHandler(val viewModel: LoyaltyCardRequestViewModel) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        (pair.first as Map<*, *>).let { flags ->
            (pair.second as List<ListItem2>).let { shelfUiModels ->
                viewModel.loadingVisible.value =
                    (flags["feature.loyalty.digital.card"] as String?)?.toBoolean().isTrue()
                // A non-empty list is shown as content. An empty list posts EMPTY with no items,
                // which the fragment's observer ignores, so earlier items stay on screen.
                if (shelfUiModels.isNotEmpty()) {
                    viewModel.cardRequestState.postValue(
                        UiState(
                            shelfUiModels,
                            ScreenState.CONTENT
                        )
                    )
                } else {
                    viewModel.cardRequestState.postValue(
                        UiState(
                            emptyList(),
                            ScreenState.EMPTY
                        )
                    )
                }
            }
        }
        // Runs after both branches and closes the trace that RequestSuccessHandler starts under
        // the same name.
        viewModel.performanceMonitor.stopTrace("request_digital_loyalty", "success_type")
    }
}
