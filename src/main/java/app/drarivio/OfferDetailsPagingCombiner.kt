/*
 * Zip function that bundles the max-quantity setting string and the paging response into mapper
 * params, adding the page number from the use case params.
 */
package app.drarivio

import be.dralera.data.drarivio.model.response.DrariVioOfferDetailsPagingResponse
import io.reactivex.functions.BiFunction
import ixmenix.OfferDetailsPagingMapper

class OfferDetailsPagingCombiner(
    private val params: GetOfferDetailsUseCase.Params
) : BiFunction<String, DrariVioOfferDetailsPagingResponse, OfferDetailsPagingMapper.Params> {

    override fun apply(
        first: String,
        second: DrariVioOfferDetailsPagingResponse
    ): OfferDetailsPagingMapper.Params =
        OfferDetailsPagingMapper.Params(
            first,
            second,
            params.page
        )

}
