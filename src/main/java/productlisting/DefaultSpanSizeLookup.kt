/*
 * Grid span lookup that gives every position a width of one span.
 */
package productlisting

import androidx.recyclerview.widget.GridLayoutManager

class DefaultSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
