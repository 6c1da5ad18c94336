package cart2

import common.CommonUtils

/**
 * Handles an error if one occurred
 */
class CartErrorHandler(private val cartViewModel: CartProductViewModel) : Function1<Throwable?, Unit> {
    /**
     * The logged text is only the view model's simple class name. p1 is not included.
     */
    override fun invoke(p1: Throwable?) {
        cartViewModel.log.e(CommonUtils.getSimpleClassName(cartViewModel))
    }
}
