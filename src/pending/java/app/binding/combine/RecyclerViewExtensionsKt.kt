package app.binding.combine

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * True only when the lookup for this view yields NO_POSITION.
 */
fun RecyclerView.isNoPosition(view: View) = RecyclerView.N(view) == RecyclerView.NO_POSITION
