/*
 * Text watcher that notifies an InverseBindingListener after each text change, so bound values
 * follow user edits.
 */
package app.ui.binding2

import android.text.Editable
import androidx.databinding.InverseBindingListener
import app.search.listeners.TextWatcherBase

class InverseBindingTextWatcher(val listener: InverseBindingListener):
    TextWatcherBase() {
    override fun afterTextChanged(s: Editable?) {
        listener.onChange()
    }
}
