package home2

import app.cms.entity.StaticComponentEntity
import app.home.mapping.StaticComponentMapper2
import io.reactivex.Flowable
import listitem.ListItem2

/**
 * Turns the stored bottom CMS components into home list items with the static components mapper,
 * without a selected delivery service.
 */
class BottomCmsMapper(private val viewModel: HomeViewModel) : (List<StaticComponentEntity>) -> Flowable<List<ListItem2>> {
    override fun invoke(components: List<StaticComponentEntity>): Flowable<List<ListItem2>> =
        Flowable.just(
            viewModel.observeStaticComponentUseCase.staticComponentsMapper.map(
                StaticComponentMapper2.StaticComponentParams(components, null)
            )
        )
}
