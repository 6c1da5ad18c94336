package campaign.cart

import app.checkout2.UseCase
import app.platform.StringProvider

/**
 * Use case with access to strings for its error messages. mapError passes the error through
 * unchanged; a subclass that needs readable titles overrides it.
 */
abstract class BaseUseCase<out T, in P>(protected val stringRepository: StringProvider) : UseCase<T, P> {
    open fun mapError(e: Throwable): Throwable = e
}
