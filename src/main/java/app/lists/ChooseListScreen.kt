package app.lists

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.lists.listoflists.ChooseListActivity

class ChooseListScreen(val isIbiza: Boolean) : FragmentScreen() {
    /**
     * Opens an activity, not a fragment. The flag sits in a Bundle under the extra key, so the
     * receiver must unwrap the bundle before reading "is_ibiza_data".
     */
    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, ChooseListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("is_ibiza_data", isIbiza)
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", bundle)
        return intent
    }
}
