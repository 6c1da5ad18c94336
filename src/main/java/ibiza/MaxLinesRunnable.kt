package ibiza

import android.widget.TextView

/**
 * Limits the text view to the number of lines that fit in its measured height.
 */
class MaxLinesRunnable(view: TextView, private val textView: TextView) : Runnable {
    override fun run() {
        // Integer division drops a partial line: height 200, padding 10 and 10, line height 45
        // gives 4.
        textView.maxLines = (textView.measuredHeight - textView.paddingTop - textView.paddingBottom) / textView.lineHeight
    }
}
