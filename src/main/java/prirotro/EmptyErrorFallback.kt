package prirotro

import account.FullUserInfo
import app.binding.combine.OptionalValue

/**
 * Every error, whatever its type, yields an OptionalValue holding null.
 */
object EmptyErrorFallback : (Throwable) -> aw0.x_2<*> {
    override fun invoke(e: Throwable): aw0.x_2<*> {
        return aw0.x_2.k(
            OptionalValue<FullUserInfo>(
                null
            )
        )
    }
}
