/*
 * Shows the view model's loading state each time it is called, and ignores its argument.
 */
package loyalty.link2

import kotlin.jvm.internal.Lambda

class ReloadTrigger(val viewModel: LoyaltyLinkViewModel) :
    Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        viewModel.showLoading()
    }
}
