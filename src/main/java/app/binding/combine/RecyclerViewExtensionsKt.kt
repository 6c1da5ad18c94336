/*
 * Detects a view that its parent RecyclerView maps to no adapter position.
 */
package app.binding.combine

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun View.isNoPosition(parent: RecyclerView) = parent.getChildAdapterPosition(this) == RecyclerView.NO_POSITION
