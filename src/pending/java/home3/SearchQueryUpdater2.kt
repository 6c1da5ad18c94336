/*
 * Copies each incoming string, including null, into the view model's title.
 */
package home3

import app.functions.Function1

class SearchQueryUpdater2(private val viewModel: HomeViewModel) : Function1<String?, Unit> {
    override operator fun invoke(q: String?) {
        viewModel.title.value = q
    }
}
