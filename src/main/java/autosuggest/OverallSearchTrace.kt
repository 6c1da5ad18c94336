/*
 * Sends an enter_action parent event for the overall autosuggest trace, handing EnterSearchTrace
 * to execute as the follow-up callback.
 */
package autosuggest

import tracking2.ParentEvent

internal class OverallSearchTrace(private val viewModel: SearchViewModel): () -> Unit {

    override fun invoke() {
        viewModel.analyticsTracker.execute(
                ParentEvent(
                        "[PERF] Overall: Autosuggest search",
                        "enter_action"
                ),
                EnterSearchTrace(viewModel)
        )
    }
}
