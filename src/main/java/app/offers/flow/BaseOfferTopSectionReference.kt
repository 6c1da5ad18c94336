/*
 * Exposes RelatedProductsViewModel's top-section mapping for a BaseOffer as a plain one-argument
 * function.
 */
package app.offers.flow

import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer
import kotlin.jvm.internal.FunctionReferenceImpl

class BaseOfferTopSectionReference(receiver: RelatedProductsViewModel) : FunctionReferenceImpl(
    1,
    receiver,
    RelatedProductsViewModel::class.java,
    "mapTopSection",
    "mapTopSection(Lbe/dralera/data/personal/offers/data/model/dto/selmetro/BaseOffer;)Lbe/dralera/tools/adapter/model/TypeModel;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // The metadata names mapTopSection, yet the call goes straight to topSectionMapper; a
        // non-BaseOffer argument throws ClassCastException.
        return (receiver as RelatedProductsViewModel).topSectionMapper.map(p0 as BaseOffer)
    }
}
