/*
 * Packs a user info value and two flags, in argument order, into one Triple so an RxJava
 * three-source combine can emit them together.
 */
package home3

import account.FullUserInfo
import io.reactivex.functions.Function3

class CartSummaryCombiner : Function3<FullUserInfo, Boolean, Boolean, Triple<FullUserInfo, Boolean, Boolean>> {

    override fun apply(
        first: FullUserInfo,
        second: Boolean,
        third: Boolean
    ): Triple<FullUserInfo, Boolean, Boolean> {
        return Triple(first, second, third)
    }
}
