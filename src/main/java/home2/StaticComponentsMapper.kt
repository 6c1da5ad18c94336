package home2

import io.reactivex.Flowable
import listitem.ListItem2

/**
 * Streams the home's static components for the combined request, through the view model's
 * static components use case.
 */
class StaticComponentsMapper(private val viewModel: HomeViewModel) :
    (HomePageComponentsUseCase.Params) -> Flowable<List<ListItem2>> {
    override fun invoke(params: HomePageComponentsUseCase.Params): Flowable<List<ListItem2>> =
        viewModel.observeStaticComponentUseCase.execute(params)
}
