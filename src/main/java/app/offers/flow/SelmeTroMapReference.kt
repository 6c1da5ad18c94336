package app.offers.flow

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import personal.offers.mapping.ActivatedOfferMapper
import kotlin.jvm.internal.FunctionReferenceImpl

class SelmeTroMapReference(receiver: ActivatedOfferMapper) : FunctionReferenceImpl(
    1,
    receiver,
    ActivatedOfferMapper::class.java,
    "map",
    "map(Lbe/dralera/data/personal/offers/data/model/dto/selmetro/SelmeTro;)Lbe/dralera/data/personal/offers/data/model/dto/selmetro/SelmeTro;",
    0
), Function1<Any?, Any?> {
    /**
     * Calls the receiver's map for each SelmeTro. The receiver is cast back from Any because
     * the base class stores it untyped.
     */
    override fun invoke(p0: Any?): Any? {
        return (receiver as ActivatedOfferMapper).map(p0 as SelmeTro)
    }
}
