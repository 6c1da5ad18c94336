/*
 * While refreshing holds true, it shows the spinner, posting only if it is not already true, and
 * opens home with the back flag. Otherwise it sets the spinner to false and then to null.
 */
package app.shop

import app.misc.MiscUtils

internal class ShopLoadAction(
        private val viewModel: ShopViewModel
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            if (refreshing.value != null && refreshing.value != false) {
                if (spinnerVisible.value != true) {
                    spinnerVisible.postValue(true)
                }
                val isBackEnabled = MiscUtils.isTrue(backEnabled.value)
                navigator.openHome(isBackEnabled)
            } else {
                spinnerVisible.value = false
                spinnerVisible.value = null
            }
        }
    }
}
