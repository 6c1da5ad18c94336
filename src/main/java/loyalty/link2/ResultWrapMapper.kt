/*
 * Wraps a FullUserInfo in an OptionalValue. Any other input throws ClassCastException.
 */
package loyalty.link2

import account.FullUserInfo
import app.binding.combine.OptionalValue
import kotlin.jvm.internal.Lambda

object ResultWrapMapper :
    Lambda<Any>(1),
    Function1<Any, Any> {

    override fun invoke(p0: Any): Any {
        return OptionalValue<Any>(p0 as FullUserInfo)
    }
}
