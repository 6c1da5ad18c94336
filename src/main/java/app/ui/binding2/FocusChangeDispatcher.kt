/*
 * Handles focus changes for two setups chosen by listenerId, casting target, onGain and onLoss
 * differently per branch. Branch 0 first forwards to an optional wrapped listener, then runs
 * onGain when focus is gained or onLoss when it is lost. Any other id keeps the TextWatcher
 * attached to the EditText only while it has focus, and on loss it detaches the watcher and clears
 * the holder's updateJob.
 */
package app.ui.binding2

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import delegate.ShoppingListProductItemViewHolder

class FocusChangeDispatcher(val listenerId: Int, val target:Any?
                            , val onGain: Any?, val onLoss: Any?) : View.OnFocusChangeListener{

    override fun onFocusChange(view: View?, present: Boolean) {
        when(this.listenerId) {
            0->{
                val activity = target as View.OnFocusChangeListener?
                val removeListenerCallback = onGain as (() -> Unit)?
                val nameFocusPlaceholder = onLoss as (() -> Unit)?
                activity?.onFocusChange(view, present)
                if (present)
                    removeListenerCallback?.invoke()
                else
                    nameFocusPlaceholder?.invoke()
            }
            else -> {
                val textInput = target as EditText
                val onChanged = onGain as TextWatcher
                val invokeText = onLoss as ShoppingListProductItemViewHolder
                if (present) {
                    textInput.addTextChangedListener(onChanged)
                } else {
                    textInput.removeTextChangedListener(onChanged)
                    invokeText.updateJob = null
                }
            }
        }
    }
}
