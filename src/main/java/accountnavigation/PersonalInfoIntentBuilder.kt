/*
 * Builds the launch Intent for PersonalInfoActivity as a FragmentScreen by copying its constructor
 * values into extras. Every argument has a default, so callers set only what differs from the
 * PersonalInfoAccount screen and the Points router tag.
 */
package accountnavigation

import android.content.Context
import android.content.Intent
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.personal.info.activity.ui.PersonalInfoActivity
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen

class PersonalInfoIntentBuilder(
        private val screen: String = "PersonalInfoAccount",
        private val isNewLoyaltyFlow: Boolean = false,
        private val routerTag: String = "Points",
        private val navigationScreen: String = "",
        private val linkNavigation: LinkNavigation? = null,
        private val addToListData: ObneTiaData? = null,
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        return Intent(context, PersonalInfoActivity::class.java).apply {
            putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.navigation.screen", screen)
            putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.is.new.loyalty.flow", isNewLoyaltyFlow)
            putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.router.tag", routerTag)
            putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.navigation.from.screen", navigationScreen)
            // Nullable values are written only when present, so the receiving side sees the key
            // missing rather than a null extra.
            linkNavigation?.let { putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.linkNavigation", it) }
            addToListData?.let { putExtra("be.dralera.feature.ibiza.personal.info.feature.ibiza.personal.info.activity.addToListData", it) }
            // Assigning flags replaces any earlier ones. Together these flags start the activity
            // as the root of a new task and clear any existing task for it first.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
