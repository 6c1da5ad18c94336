/*
 * Wraps a loaded FullUserInfo in a non-empty OptionalValue, the counterpart of ErrorWrapper's
 * empty value.
 */
package app.loyalty.request

import account.FullUserInfo
import app.binding.combine.OptionalValue

object SuccessWrapper : Function1<FullUserInfo, OptionalValue<FullUserInfo>> {
    override fun invoke(userInfo: FullUserInfo): OptionalValue<FullUserInfo> {
        return OptionalValue(userInfo)
    }
}
