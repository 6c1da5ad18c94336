/*
 * Publishes each result screen data item to the view model's results LiveData, which the fragment
 * observes.
 */
package app.scan.velladex

import app.resultscreen.ResultScreenUiData

class ResultObserver(private val viewModel: ScanVellaDexViewModel) :
    (ResultScreenUiData) -> Unit {
    override fun invoke(data: ResultScreenUiData) {
        viewModel.results.value = data
    }
}
