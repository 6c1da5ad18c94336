package loyalty.link2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Calls navigateToCallApp on the bound view model; it takes no arguments.
 */
class CallAppNavigator3(viewModel: Any?) :
    FunctionReferenceImpl(
        0,
        viewModel,
        LoyaltyLinkViewModel::class.java,
        "navigateToCallApp",
        "navigateToCallApp()V",
        0
    ),
    Function0<Unit> {

    override fun invoke(): Unit {
        // The receiver must be a LoyaltyLinkViewModel, or this cast throws.
        return (this.receiver as LoyaltyLinkViewModel).navigateToCallApp()
    }
}
