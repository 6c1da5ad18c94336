/*
 * Expands raw CMS components into full component data through the use case's mapper, passing along
 * the isIbiza flag from the request parameters.
 */
package home2

import app.factory.core.SynoRioComponentParam
import app.cms.entity.FullComponentData
import app.melletor.SynoRioCmsComponent

class CmsListMapper(
    private val d: SynoRioContentUseCase,
    private val e: SynoRioContentUseCase.Param,
) : Function1<List<SynoRioCmsComponent>, List<FullComponentData>> {

    override fun invoke(it: List<SynoRioCmsComponent>): List<FullComponentData> {
        return d.brFullComponentDataMapper.map(SynoRioComponentParam(it, e.isIbiza))
    }

}
