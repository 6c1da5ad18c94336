/*
 * Builds an Intent that starts DrariVioActivity and carries the given RangePageScreenState as a
 * Parcelable extra.
 */
package drarivio

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.coupon.book.ui.DrariVioActivity

class DrariVioIntentFactory(val screenState: RangePageScreenState) : FragmentScreen() {

    override fun createIntent(context: Context) =
        Intent(context, DrariVioActivity::class.java).apply {
            // The state is written through its own writeToParcel, and it must be read back with
            // this same key.
            putExtra("be.dralera.core.module.range.page.screen_state", screenState)
        }
}
