/*
 * Inflates a layout holding a progress bar and a text label into this frame, looks both up by id,
 * and sets the label from the first ProgressButton styled attribute, or from an empty string when
 * that attribute yields null.
 */
package be.dralera.core.view

import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import be.dralera.my.R
import extensions.getStringFromArray
import android.content.Context

/**
 * Button-like layout holding a [ProgressBar] and a text label.
 */
class ProgressButton(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet, 0) {
    internal val progressBar: ProgressBar

    internal val textView: TextView

    /**
     * Each assignment also writes the value into textView, so the label shows it.
     */
    var buttonText: String = ""
        set(value) {
            field = value
            textView.text = value
        }

    init {
        inflate(context, R.layout.view_progress_button, this)
        progressBar = findViewById<ProgressBar>(R.id.button_progress)!!
        textView = findViewById<TextView>(R.id.button_text)!!

        // Index 0 is read below; the array is recycled right after that single read.
        val typedArray = context.obtainStyledAttributes(attributeSet, be.dralera.core.R.styleable.ProgressButton, 0, 0)
        buttonText = typedArray.getStringFromArray(0) ?: ""
        typedArray.recycle()
    }

    fun setText(value: String) {
        textView.text = value
    }
}
