/*
 * Describes one action offered on a list row: its label, colors, icon, and a callback that
 * receives the row position.
 */
package be.dralera.feature.lists.models

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

data class ListAction(
    val title: String,
    val background: ColorDrawable,
    val textColor: Int,
    val icon: Drawable,
    val action: (pos: Int) -> Unit
)
