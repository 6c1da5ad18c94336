/*
 * Sends a leave_action parent event for the overall autosuggest trace, passing OverallSearchTrace
 * to execute, whose own invoke passes EnterSearchTrace in turn.
 */
package autosuggest

import tracking2.ParentEvent

internal class LeaveSearchTrace(private val viewModel: SearchViewModel): () -> Unit {

    override fun invoke() {
        viewModel.analyticsTracker.execute(
                ParentEvent(
                        "[PERF] Overall: Autosuggest search",
                        "leave_action"
                ),
                OverallSearchTrace(viewModel)
        )
    }
}
