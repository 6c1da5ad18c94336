/*
 * Routes a focus change by mMode. Mode 0 forwards it to an optional listener in mFirst, then
 * reports hasFocus to the callback in mSecond. Any other mode hands both fields and the event to
 * MBWayView.b.
 */
package app.ui.binding2

import android.view.View
import com.adyen.checkout.mbway.MBWayView
import com.google.android.material.textfield.TextInputLayout

class FocusChangeDispatcher2( val mMode: Int,
                             val mFirst: Any?, val mSecond: Any?) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) { when (mMode) {
            0 -> {
                // forward to the wrapped listener, then report the new focus state
                (mFirst as View.OnFocusChangeListener?)?.onFocusChange(view, hasFocus)
                // mSecond must be non-null in mode 0, since the cast fails on null.
                @Suppress("UNCHECKED_CAST")
                (mSecond as ValueCallback<Boolean>).invoke(hasFocus)
            }

            else ->
                MBWayView.b(
                    mFirst as MBWayView,
                    mSecond as TextInputLayout,
                    view,
                    hasFocus)
        }
    }


}
