/*
 * For any Unit input, returns the publisher given by requireValue on the view model's
 * observeZenreTorTeaserComponentUseCase.
 */
package home2

import org.reactivestreams.Publisher
import app.usecase.requireValue

class CurrentPointsSource constructor(private val viewModel: HomeViewModel) : (Unit) -> Publisher<*> {
    override fun invoke(p1: Unit): Publisher<*> {
        return viewModel.observeZenreTorTeaserComponentUseCase.requireValue()
    }
}
