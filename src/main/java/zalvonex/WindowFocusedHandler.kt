/*
 * Callback that, whatever view it receives, tells the fragment's navigator to start.
 */
package zalvonex

import android.view.View

class WindowFocusedHandler(val fragment: ZalvoNexFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.navigator.onStart()
    }
}
