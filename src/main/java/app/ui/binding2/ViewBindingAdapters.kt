package app.ui.binding2

import android.widget.EditText
import be.dralera.core.view.MaskedEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The binding adapters of the masked-input forms under the names their bindings call; each one
 * hands over to the adapter of ViewBindingsKt that does the work.
 */
object ViewBindingAdapters {

    /** The text of a masked input as shown, prefix and separators included. */
    fun getMaskedText(view: MaskedEditText): String = view.text.toString()

    /** Runs the action when the keyboard's done key is pressed in the input. */
    fun setOnImeAction(view: EditText, action: VoidCallback) = setDoneActionListener(view) { action.invoke() }

    fun setError(layout: TextInputLayout, error: String?, hasErrorPlaceholder: Boolean?) =
        setErrorOrSpace(layout, error, hasErrorPlaceholder)

    fun setMaxLength(view: TextInputEditText, maxLength: Int?) = setMaxLengthFilter(view, maxLength)

    /** Sets the text only when it differs from what is shown apart from separators. */
    fun setMaskedText(view: MaskedEditText, text: String?) = setMaskedTextIfChanged(view, text)

    fun setMask(view: MaskedEditText, prefix: String?, digits: String?, separator: String?, separatorIndexes: IntArray?, maxLength: Int?) =
        setupMaskedInput(view, prefix, digits, separator, separatorIndexes, maxLength)
}
