/*
 * Callback that records the enter_action step through trackActionSimple, naming the HTTP and
 * overall autosuggest performance traces.
 */
package autosuggest

import tracking2.trackActionSimple

internal class EnterSearchTrace(private val viewModel: SearchViewModel): () -> Unit {

    override fun invoke() {
        viewModel.analyticsTracker.trackActionSimple(
                "[PERF] HTTP: Autosuggest search",
                "[PERF] Overall: Autosuggest search",
                "enter_action"
        )
    }
}
