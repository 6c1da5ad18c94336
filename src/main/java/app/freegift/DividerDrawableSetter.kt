/*
 * Adapts a DividerItemDecoration into a one-argument function that sets its divider drawable, so
 * it can be passed to let.
 */
package app.freegift

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

class DividerDrawableSetter(
    private val decoration: DividerItemDecoration,
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) = decoration.setDrawable(drawable)
}
