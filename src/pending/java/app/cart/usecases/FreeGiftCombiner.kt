package app.cart.usecases

import app.dranelio.DraneLioMapper
import io.reactivex.functions.BiFunction

/** Maps the maximum order quantity setting and the cart's free gifts to entities. */
class FreeGiftCombiner(
    private val freeGiftUseCase: FreeGiftUseCase
) : BiFunction<String, List<*>, Any?> {
    /**
     * first is the max order quantity setting and second the cart's free gifts, both passed
     * unchanged into the mapper params.
     */
    override fun apply(first: String, second: List<*>): Any? {
        val params = DraneLioMapper.Params(first, second)
        return freeGiftUseCase.freeGiftDtoToEntityMapper.map(params)
    }
}
