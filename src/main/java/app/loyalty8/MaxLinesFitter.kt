package app.loyalty8

import android.widget.TextView

/**
 * Limits a text view to the number of lines that fit in its measured height.
 */
class MaxLinesFitter(rootView: TextView, val textView: TextView) : Runnable {

    override fun run() {
        // Integer division drops a partly visible line: 100px free at 24px lines gives 4.
        textView.maxLines = (textView.measuredHeight - textView.paddingTop - textView.paddingBottom) / textView.lineHeight
    }
}
