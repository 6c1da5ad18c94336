/*
 * Maps a list of ListItem2 through RelatedProductsViewModel's relatedProductsMapper;
 * SelmeTroFetchLambda uses it as its Single.map step.
 */
package app.offers.flow

import kotlin.jvm.internal.FunctionReferenceImpl
import listitem.ListItem2

class SelmeTroRelatedProductsReference(receiver: RelatedProductsViewModel) : FunctionReferenceImpl(
    1,
    receiver,
    RelatedProductsViewModel::class.java,
    "mapProductsToSelmeTroRelatedProducts",
    "mapProductsToSelmeTroRelatedProducts(Ljava/util/List;)Ljava/util/List;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Only the List type is checked at runtime; the element types are erased.
        return (receiver as RelatedProductsViewModel).relatedProductsMapper.map(p0 as List<ListItem2>)
    }
}
