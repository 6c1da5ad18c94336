/*
 * Same behaviour in a separate class: hides loading and ignores both arguments.
 */
package loyalty.link2

import kotlin.jvm.internal.Lambda

class OnErrorResetHandlerAlt(
    val viewModel: LoyaltyLinkViewModel
) :
    Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val throwable = p2 as Throwable?
        this.viewModel.hideLoading()
    }
}
