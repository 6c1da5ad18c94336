package app.search.listeners

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose before/on callbacks do nothing, so subclasses override only the edits they react to.
 */
abstract class TextWatcherBase : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    abstract override fun afterTextChanged(s: Editable?)
}
