/*
 * Chooses a background drawable for each adapter position so that runs of item rows between
 * headers look like rounded groups. Item rows get a top, bottom, single or common shape depending
 * on their neighbours' view types. Headers and any other type get the header background. For
 * example, view types [0,1,1,1,0] give position 1 the top shape, position 2 the common shape and
 * position 3 the bottom shape.
 */
package account2

import android.graphics.drawable.Drawable
import app.profile.ui.EmptyMenuAdapter
import be.dralera.feature.ibiza.profile.menu.R

/**
 * These are the view type values compared against the adapter's getItemViewType results.
 */
private const val HEADER_VIEW_TYPE = 0
private const val ITEM_VIEW_TYPE = 1

// Picks the rounded background of an item from whether its neighbours are headers
class MenuItemBackgroundResolver(val adapter: EmptyMenuAdapter, val fragment: ProfileMenuFragment) : Function1<Int, Drawable?> {
    override fun invoke(value: Int): Drawable? {
        return when (adapter.getItemViewType(value)) {
            // The last position checks only the row before it, because there is no next row to
            // read.
            ITEM_VIEW_TYPE -> if (value == adapter.itemCount - 1) {
                if (adapter.getItemViewType(value - 1) != HEADER_VIEW_TYPE) {
                    fragment.getBackgroundDrawable(R.drawable.profile_menu_bottom_item_background)
                } else {
                    fragment.getBackgroundDrawable(R.drawable.profile_menu_single_item_background)
                }
            } else if (adapter.getItemViewType(value + 1) == HEADER_VIEW_TYPE && adapter.getItemViewType(value - 1) == HEADER_VIEW_TYPE) {
                fragment.getBackgroundDrawable(R.drawable.profile_menu_single_item_background)
            } else {
                if (adapter.getItemViewType(value - 1) == HEADER_VIEW_TYPE) {
                    fragment.getBackgroundDrawable(R.drawable.profile_menu_top_item_background)
                } else {
                    if (adapter.getItemViewType(value + 1) == HEADER_VIEW_TYPE) {
                        fragment.getBackgroundDrawable(R.drawable.profile_menu_bottom_item_background)
                    } else {
                        fragment.getBackgroundDrawable(R.drawable.profile_menu_common_item_background)
                    }
                }
            }
            HEADER_VIEW_TYPE -> fragment.getBackgroundDrawable(R.drawable.profile_menu_header_item_background)
            else -> fragment.getBackgroundDrawable(R.drawable.profile_menu_header_item_background)
        }
    }
}
