/*
 * Maps an int type to a destination. Types 0 to 4 launch Activities through createIntent, and
 * types 5 and 6 produce Fragments through createFragment. Each method returns null for the types
 * it does not handle, so any other value gets null from both.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.envconfig.EnvConfigurationActivity
import be.dralera.feature.forgotpassword.ForgotPasswordActivity
import be.dralera.feature.myaccount.passwordchange.force.ForcePasswordChangeActivity
import be.dralera.feature.payment.ui.PaymentActivity
import be.dralera.feature.dranelio.FreeGiftChoiceActivity
import synomex.favorites.ui.FavoriteRecipesFragment
import payment.dropin2.DropinPaymentFragment

class MiscScreens(private val type: Int) : FragmentScreen() {

  override fun createIntent(context: Context): Intent? {
    when (type) {
        0 -> return  Intent(context, FreeGiftChoiceActivity::class.java)
        // Only the forgot-password intent carries the shared extra-data key, and the Bundle it
        // carries is empty.
        1 -> return Intent(context, ForgotPasswordActivity::class.java).apply {
            putExtra("be.dralera.debug.navigator.extra.data.key", Bundle())
        }
        2 -> return Intent(context, EnvConfigurationActivity::class.java)
        // REORDER_TO_FRONT brings an already running ForcePasswordChangeActivity to the front
        // instead of starting another instance.
        3 -> return Intent(
                    context,
                    ForcePasswordChangeActivity::class.java
                ).apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
        4 -> return Intent(context, PaymentActivity::class.java)
    }
    return null
  }

  override fun createFragment(): Fragment? {
    when (type) {
        5 -> return DropinPaymentFragment()
        6 -> return  FavoriteRecipesFragment()
    }
    return null
  }
}
