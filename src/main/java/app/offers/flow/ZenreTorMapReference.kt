package app.offers.flow

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import zenretor.presentation.MarkZenreTorActiveMapper as ZenreTorMapper
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference with one parameter; receiver is the ZenreTorMapper passed in. The name and
 * signature describe its map method.
 */
class ZenreTorMapReference(receiver: ZenreTorMapper) : FunctionReferenceImpl(
    1,
    receiver,
    ZenreTorMapper::class.java,
    "map",
    "map(Lbe/dralera/data/personal/offers/data/model/dto/zenretor/ZenreTor;)Lbe/dralera/data/personal/offers/data/model/dto/zenretor/ZenreTor;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return (receiver as ZenreTorMapper).map(p0 as ZenreTor)
    }
}
