/*
 * Card number input that keeps a prefix from the layout attributes and turns pasted clipboard text
 * into digits that start with that prefix; null text is ignored.
 */
package be.dralera.core.view

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import be.dralera.core.module.R
import com.google.android.material.textfield.TextInputEditText
import extensions.getStringFromArray

/**
 * Card number can be of different digit lengths.
 * This EditText will therefore accept all numbers.
 * Defining a prefix is possible.
 */
class CardNumberEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    private var cardNumberPrefix: String = ""
        set(value) {
            field = value
            // Replaces any current text with the bare prefix.
            setText(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CardNumberEditText, 0, 0).apply {
            // A missing attribute gives an empty prefix, so paste never prepends anything.
            cardNumberPrefix = getStringFromArray(R.styleable.CardNumberEditText_cardNumberPrefix).orEmpty()
            recycle()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            // Uses only the first clip item, kept to digits; with no clip text the default paste
            // runs.
            return ContextCompat.getSystemService(context, ClipboardManager::class.java)
                ?.primaryClip?.getItemAt(0)
                ?.text?.filter { it.isDigit() }
                ?.let {
                    // With prefix 67, pasted 67-12 stays 6712, and 12 34 becomes 671234.
                    if (it.startsWith(cardNumberPrefix)) {
                        setText(it.trim())
                    } else {
                        setText("$cardNumberPrefix${it.trim()}")
                    }
                    true
                } ?: super.onTextContextMenuItem(id)
        }
        return super.onTextContextMenuItem(id)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null text leaves the contents unchanged.
        if (text != null) {
            super.setText(text, type)
        }
    }
}
