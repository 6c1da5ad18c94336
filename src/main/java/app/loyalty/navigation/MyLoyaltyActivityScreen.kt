/*
 * Navigation screen that produces an Intent for MyLoyaltyActivity instead of a fragment. After
 * newInstance, FLAG_ACTIVITY_SINGLE_TOP is assigned, replacing any flags already set, so an
 * instance already on top is reused rather than stacked.
 */
package app.loyalty.navigation

import android.content.Context
import android.content.Intent
import app.loyalty14.LoyaltyCached
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.loyalty.myloyalty.MyLoyaltyActivity

class MyLoyaltyActivityScreen(
    private val loyalty: Loyalty?,
    private val isRootHomeScreen: Boolean,
   private val routerTag: String,
    private val loyaltyCardId: LoyaltyCached?,
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return MyLoyaltyActivity.newInstance(context,loyalty, isRootHomeScreen, routerTag, loyaltyCardId).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
