/*
 * Wraps a loaded FullUserInfo in OptionalValue, the same type EmptyErrorFallback emits on error,
 * so both paths share one result type.
 */
package prirotro

import account.FullUserInfo
import app.binding.combine.OptionalValue

object ResultWrapMapper : (FullUserInfo) -> OptionalValue<FullUserInfo> {
    override fun invoke(userInfo: FullUserInfo): OptionalValue<FullUserInfo> {
        return OptionalValue(userInfo)
    }
}
