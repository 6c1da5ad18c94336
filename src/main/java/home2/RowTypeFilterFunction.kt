/*
 * Maps static components into list items with one of two mappers, chosen by isIbiza, and then
 * drops rows of type 3510.
 */
package home2

import app.home.mapping.ExtendedStaticComponentMapper
import app.home.mapping.StaticComponentMapper2
import app.misc.isTrue
import app.cms.entity.StaticComponentEntity
import listitem.ListItem2

internal class RowTypeFilterFunction(
    private val param1: VerificationStatusUseCase,
    private val param2: VerificationStatusUseCase.Params
) : (List<StaticComponentEntity>) -> List<ListItem2> {
    override fun invoke(it: List<StaticComponentEntity>): List<ListItem2> =
        when {
            // When isTrue holds, the extended mapper is used; in every other case
            // StaticComponentMapper2 is used. Both receive the components together with 3, and the
            // 3510 filter applies to either result.
            param2.isIbiza.isTrue() -> param1
                .ibizaStaticComponentsMapper
                .map(
                    ExtendedStaticComponentMapper.ExtendedStaticComponentParams(
                        it,
                        3
                    )
                )
            else -> param1.staticComponentsMapper
                .map(
                    StaticComponentMapper2.StaticComponentParams(
                        it,
                        3
                    )
                )
        }
            .filter { carouselSingle -> carouselSingle.rowType != 3510 }
}
