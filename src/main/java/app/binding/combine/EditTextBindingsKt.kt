/*
 * Helpers that bind edit fields in two directions: LiveData values are written into the field, and
 * user edits go to a callback through a text watcher. A second helper runs a callback on the
 * keyboard's Done action.
 */
package app.binding.combine

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.search.listeners.TextWatcherBase
import com.google.android.material.textfield.TextInputEditText

inline fun EditText.bindTextChanges(
    owner: LifecycleOwner,
    liveData: MutableLiveData<String>,
    crossinline afterChange: (Editable?) -> Unit
) {
    val watcher: TextWatcher = object : TextWatcherBase() {
        override fun afterTextChanged(s: Editable?) {
            afterChange(s)
        }
    }
    // The watcher is detached around setText, so a value coming from the LiveData is not passed
    // back to afterChange as if the user had typed it.
    liveData.observeNonNull(owner) { text ->
        removeTextChangedListener(watcher)
        val oldEndSelection = getText().length
        val oldStartSelection = selectionStart
        setText(text)
        // A cursor that was at the end stays at the new end; otherwise it keeps its old index,
        // capped at the new length.
        if (oldStartSelection == oldEndSelection) {
            setSelection(text.length)
        } else {
            setSelection(oldStartSelection.coerceAtMost(text.length))
        }
        addTextChangedListener(watcher)
    }
    addTextChangedListener(watcher)
}

fun TextInputEditText.bindEditorAction(callback: () -> Unit) {
    // Kind 0 treats the target as the callback and runs it on IME_ACTION_DONE, but returns false,
    // so the framework still applies its default Done handling.
    setOnEditorActionListener(
        EditorActionHandler(callback, 0)
    )
}
