/*
 * Builds the intent that starts ChooseListActivity, packing its arguments into one bundle under a
 * single extra key.
 */
package app.lists

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.lists.listoflists.ChooseListActivity

class ChooseListScreen(val isIbiza: Boolean, val addData: ObneTiaData? = null) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, ChooseListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("is_ibiza_data", isIbiza)
        // With a product's add-to-list data the activity opens the list picker for it.
        addData?.let { bundle.putParcelable("add_to_list_data", it) }
        // The activity has to read the bundle from this exact extra key, because the flag and the
        // optional data are inside it and not top-level extras.
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
