/*
 * Creates a MelnolioVerificationFragment whose arguments carry the auth data, client key and live
 * flag, under the same keys that MelnolioActivityIntentFactory puts in its intent extras.
 */
package melnolio.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.navigation2.FragmentScreen

import be.dralera.feature.checkout.melnolio.model.dto.MelnolioAuthData
import melnolio.rx.MelnolioVerificationFragment

class MelnolioFragmentFactory(
    private val authData: MelnolioAuthData,
    private val clientKey: String,
    private val isLive: Boolean,
) : FragmentScreen() {
    /**
     * A new fragment and a new bundle are built on every call.
     */
    override fun createFragment(): Fragment {
        return MelnolioVerificationFragment().apply {
            arguments = Bundle().apply {
                // Keys must match those read by MelnolioVerificationFragment and used by
                // MelnolioActivityIntentFactory.
                putParcelable("be.dralera.feature.checkout.melnolio.3ds.auth.data", authData)
                putString("be.dralera.feature.checkout.melnolio.3ds.auth.clientKey", clientKey)
                putBoolean("be.dralera.feature.checkout.melnolio.3ds.auth.isLive", isLive)
            }
        }
    }
}
