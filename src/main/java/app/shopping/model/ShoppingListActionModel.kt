/*
 * Data for one action button: its title, colours, icon and a callback that receives an Int when
 * triggered.
 */
package app.shopping.model

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

data class ShoppingListActionModel(
    val title: String,
    val background: ColorDrawable,
    val textColor: Int,
    val icon: Drawable,
    val action: (Int) -> Unit
)
