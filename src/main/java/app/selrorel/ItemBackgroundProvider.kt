/*
 * Chooses a background drawable for each list position from the adapter's view types. Type 506
 * gets the header background. Types 505 and 507 get the bottom background when the next row has a
 * different type, and the common one otherwise. All other types get none.
 */
package app.selrorel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.home.delegates.HomeDelegateAdapter
import be.dralera.feature.ibiza.comm.pref.R

class ItemBackgroundProvider(
    private val adapter: HomeDelegateAdapter,
    private val fragment: CommunicationPreferencesFragment
) : (Int) -> Drawable? {

    private fun getDrawable(resId: Int?): Drawable? {
        return when (resId) {
            null -> null
            else -> ContextCompat.getDrawable(fragment.requireContext(), resId)
        }
    }

    override fun invoke(p1: Int): Drawable? =
        getDrawable(
            when (adapter.getItemViewType(p1)) {
                505, 507 -> {
                    // The last row fails the bounds check and so gets the common background, not
                    // the bottom one.
                    if (p1 < adapter.items.size - 1 &&
                        adapter.getItemViewType(p1 + 1) != adapter.getItemViewType(p1)
                    ) {
                        R.drawable.ibiza_comm_pref_bottom_item_background
                    } else {
                        R.drawable.ibiza_comm_pref_common_item_background
                    }
                }
                // header rows
                506 -> {
                    R.drawable.ibiza_comm_pref_header_background
                }
                else -> null
            }
        )
}
