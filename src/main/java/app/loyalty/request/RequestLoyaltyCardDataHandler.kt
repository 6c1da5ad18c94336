/*
 * Applies a loaded RequestCardModel to the view model's form holder: the rules go to the field
 * helper, the mapped countries fill the dropdown with the default ISO preselected, and the prefs
 * become the screen state.
 */
package app.loyalty.request

import app.data2.CountryMapper
import ui.state.ScreenState
import ui.state.UIState as UiState

class RequestLoyaltyCardDataHandler(private val viewModel: BaseRequestLoyaltyCardViewModel): (RequestCardModel) -> Unit{
    override fun invoke(p1: RequestCardModel) {
        val requestLoyaltyCardFormHolder = viewModel.holder
        requestLoyaltyCardFormHolder.apply {
            formFieldHelper.applyData(p1.rules)
            country.setItems(p1.countries.map(CountryMapper()::map), initialSelectionMatcher = CountryMatchPredicate(p1))
            // An empty prefs list posts ScreenState.EMPTY with an empty list instead of CONTENT;
            // postValue delivers either asynchronously.
            if (p1.prefs.isNotEmpty()) {
                state.postValue(UiState(p1.prefs, ScreenState.CONTENT))
            } else {
                state.postValue(UiState(emptyList(), ScreenState.EMPTY))
            }
        }
        // Ends the trace started on subscription with the "success_type" tag, after the form state
        // has been posted.
        viewModel.performanceMonitor.stopTrace("request_physical_loyalty", "success_type")
    }
}
