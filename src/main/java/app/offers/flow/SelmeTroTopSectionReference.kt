/*
 * Exposes RelatedProductsViewModel's top-section mapping for a SelmeTro as a plain one-argument
 * function.
 */
package app.offers.flow

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import kotlin.jvm.internal.FunctionReferenceImpl

class SelmeTroTopSectionReference(receiver: RelatedProductsViewModel) : FunctionReferenceImpl(
    1,
    receiver,
    RelatedProductsViewModel::class.java,
    "mapTopSection",
    "mapTopSection(Lbe/dralera/data/personal/offers/data/model/dto/selmetro/SelmeTro;)Lbe/dralera/tools/adapter/model/TypeModel;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // The metadata names mapTopSection, but the call goes directly to topSectionMapper; a
        // non-SelmeTro argument throws ClassCastException.
        return (receiver as RelatedProductsViewModel).topSectionMapper.map(p0 as SelmeTro)
    }
}
