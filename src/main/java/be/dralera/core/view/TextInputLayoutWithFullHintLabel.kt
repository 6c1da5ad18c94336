/*
 * Sets the inner edit text's width to the hint's measured width plus the half dimension, never
 * below input_prefix_min_width. The width is reapplied before each measure pass and after each
 * hint change.
 */
package be.dralera.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import be.dralera.core.module.R
import com.google.android.material.textfield.TextInputLayout

/**
 * [TextInputLayout] that widens its edit text so that the whole hint label fits.
 */
class TextInputLayoutWithFullHintLabel(context: Context, attrs: AttributeSet?) :
    TextInputLayout(context, attrs, 0) {

    /**
     * Runs before super so the new width is already in the edit text's layout params when children
     * are measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setEditTextMinWidth(hint)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setHint(hint: CharSequence?) {
        super.setHint(hint)
        setEditTextMinWidth(hint)
    }

    private fun setEditTextMinWidth(hint: CharSequence?) {
        fun hideHint(hint: CharSequence, tes: EditText) {
            tes.let {
                val params = tes.layoutParams
                val hintWidth = context.resources.getDimension(R.dimen.input_prefix_min_width)
                // Example: an 80 px hint with an 8 px half margin against a 120 px minimum yields
                // 120; a 150 px hint yields 158.
                val hintWidthConverted = Math.max(
                    (tes.paint?.measureText(hint.toString()) ?: 0f) + resources.getDimension(R.dimen.half),
                    hintWidth
                ).toInt()
                minimumWidth = hintWidthConverted
                params.width = hintWidthConverted
                tes.layoutParams = params
            }
        }
        val textInputEditText = editText
        // Nothing changes when the hint or the edit text is null.
        hint?.let {
            textInputEditText?.let {
                hideHint(
                    hint,
                    textInputEditText
                )
            }
        }
    }
}
