package home2

import io.reactivex.Single
import priderel.ErrorMappingUseCase

fun ErrorMappingUseCase<*, *>.asSingleErrorMapper(): (Throwable) -> Single<Any> {
        // Translates the throwable through the use case's error mapping and re-emits it as an error.
        return { Single.error(mapError(it)) }
    }

/**
 * Re-emits a cart-state error as the app error that the resetter's errorMapper maps it to.
 */
class ErrorMappingFunction(private val owner: UserCartResetter) : (Throwable) -> Single<Nothing> {
    override fun invoke(throwable: Throwable): Single<Nothing> = Single.error(owner.errorMapper.map(throwable))
}
