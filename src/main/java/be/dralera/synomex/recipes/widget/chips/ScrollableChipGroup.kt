/*
 * RecyclerView laid out as a single horizontally scrolling row in normal, not reversed, order. Its
 * only constructor takes an AttributeSet, as used by XML inflation.
 */
package be.dralera.synomex.recipes.widget.chips

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollableChipGroup(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

  init {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }
}
