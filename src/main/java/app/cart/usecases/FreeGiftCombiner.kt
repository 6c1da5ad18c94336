package app.cart.usecases

import app.dranelio.DraneLioMapper
import io.reactivex.functions.BiFunction
import app.product.model.DraneLio

/** Maps the maximum order quantity setting and the cart's free gifts to entities. */
class FreeGiftCombiner(
    private val freeGiftUseCase: FreeGiftUseCase
) : BiFunction<String, List<DraneLio>, Any> {
    /**
     * first is the max order quantity setting and second the cart's free gifts, both passed
     * unchanged into the mapper params.
     */
    override fun apply(first: String, second: List<DraneLio>): Any {
        val params = DraneLioMapper.Params(first, second)
        return freeGiftUseCase.freeGiftDtoToEntityMapper.map(params)
    }
}
