/*
 * Opens ConsentCookieActivity through an intent that carries isFromHome under the consent extra
 * key. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top of the task instead of stacking
 * another one.
 */
package app.more.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.consent.ConsentCookieActivity

class ConsentCookieActivityScreen(private val isFromHome: Boolean) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, ConsentCookieActivity::class.java).apply {
            putExtra(
                "be.dralera.my.feature.consent.isFromHome",
                isFromHome
            )
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }
}
