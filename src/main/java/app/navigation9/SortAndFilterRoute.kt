/*
 * Navigation target that launches SortAndFilterActivity through an Intent carrying the request id
 * as a Long extra.
 */
package app.navigation9

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.shop.sort.SortAndFilterActivity

class SortAndFilterRoute(
    private val requestId: Long
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, SortAndFilterActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("be.dralera.my.feature.shop.sort.and.filter.request.id", requestId)
        // REORDER_TO_FRONT brings an already running instance of the activity forward instead of
        // stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
