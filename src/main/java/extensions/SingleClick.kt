package extensions

import android.view.View
import app.binding.combine.setDebouncedClickListener

/** A click listener that ignores the quick repeat taps of a double click. */
fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setDebouncedClickListener(onClick)
