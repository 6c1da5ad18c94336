package home2

import app.factory.core.SynoRioComponentParam

class CmsListMapper(
    private val d: SynoRioContentUseCase,
    private val e: SynoRioContentUseCase.Param,
) : Function1<List<Any?>, Any> {

    /**
     * Pairs the CMS list with the request's isIbiza flag before mapping it.
     */
    override fun invoke(it: List<Any?>): Any {
        return d.brFullComponentDataMapper.map(SynoRioComponentParam(it, e.isIbiza))
    }

}
