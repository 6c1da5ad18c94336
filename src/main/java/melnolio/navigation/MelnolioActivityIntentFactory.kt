package melnolio.navigation

import android.content.Context
import android.content.Intent

import app.navigation2.FragmentScreen

import be.dralera.feature.checkout.melnolio.MelnolioActivity
import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData

class MelnolioActivityIntentFactory(
    private val melnolioAuthData: MelnolioAuthData,
    private val clientKey: String,
    private val isLive: Boolean,
) : FragmentScreen() {
    /**
     * Extras carry auth data, client key and live flag to MelnolioActivity.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, MelnolioActivity::class.java).apply {
            // These three keys must match what MelnolioActivity reads and equal the argument
            // keys in MelnolioFragmentFactory.
            putExtra("be.dralera.feature.checkout.melnolio.3ds.auth.data", melnolioAuthData)
            putExtra("be.dralera.feature.checkout.melnolio.3ds.auth.clientKey", clientKey)
            putExtra("be.dralera.feature.checkout.melnolio.3ds.auth.isLive", isLive)
        }
    }
}
