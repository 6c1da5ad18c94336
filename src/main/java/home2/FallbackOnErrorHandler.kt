package home2

import app.address.error.AppException
import io.reactivex.Single
import app.binding.combine.OptionalValue
import utils.StringUtils

// Falls back to the cached loyalty card when the backend reports a Retalix error
class FallbackOnErrorHandler(private val owner: HomeViewModel) : Function1<Throwable, Single<*>> {
    /**
     * Only a RetalixException switches to the cached card, wrapped in OptionalValue. Any other
     * error propagates unchanged.
     */
    override fun invoke(e: Throwable) = if (e is AppException.RetalixException)
        StringUtils.execute(owner.getCachedLoyaltyCardUseCase).map { cachedCard -> OptionalValue(cachedCard) }
    else Single.error<Any>(e)
}
