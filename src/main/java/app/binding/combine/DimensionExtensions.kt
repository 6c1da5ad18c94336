package app.binding.combine

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts a size in dp to whole pixels with the system display density, so it needs no context.
 * The fraction is dropped, as layout params only take whole pixels.
 */
fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
