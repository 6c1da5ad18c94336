/*
 * Builds the intent for CalnoRoActivity. The calnoRo string, which may be null, goes into a Bundle
 * that is stored as one extra under a fixed key, so a reader must take out that bundle before the
 * string.
 */
package app.navigation19

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.productdetails.calnoro.CalnoRoActivity

class CalnoRoActivityNavigation(val calnoRo: String?) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        val intent = Intent(context, CalnoRoActivity::class.java)
        intent.putExtra("be.dralera.debug.navigator.extra.data.key", Bundle().apply {
            putString("be.dralera.myfeature.productdetails.utilisation_advice", calnoRo) })
        return intent
    }
}
