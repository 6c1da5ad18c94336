/*
 * Builds the Intent for LoginActivityV2, gathering its launch options into one Bundle under an
 * extra_data key. Nullable options are written only when set, while nextScreen and
 * showSnackBarForGuest are always written.
 */
package ibiza.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.misc.isTrue
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.login.ui.LoginActivityV2

internal class LoginIntent(
    private val loyaltyMember: Boolean? = null,
    private val forResult: Boolean? = false,
    private val prefillEmail: String? = null,
    private val newTask: Boolean? = null,
    private val linkNavigation: LinkNavigation? = null,
    private val nextScreen: String? = null,
    private val addToListData: ObneTiaData? = null,
    private val showSnackBarForGuest: Boolean = false
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, LoginActivityV2::class.java).apply {
            val bundle = Bundle().apply {
                loyaltyMember?.run {
                    // Stored as a text label, not a Boolean: true becomes "loyalty member" and
                    // false becomes "not loyalty member". A null value writes no key.
                    val loyalty = if (this) "loyalty member" else "not loyalty member"
                    putString("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.is_loyalty_member", loyalty)
                }
                // forResult defaults to false, so this key is written unless a caller passes null
                // explicitly.
                forResult?.run { putBoolean("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.is_for_result", isTrue(this)) }
                prefillEmail?.run { putString("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.prefill_email", this) }
                newTask?.run { putBoolean("be.dralera.feature.ibiza.login.login.activity.isNewTask", this) }
                linkNavigation?.run { putParcelable("be.dralera.feature.ibiza.login.login.activity.linkNavigation", this) }
                // Written even when nextScreen is null, so the key is always present, possibly
                // with a null value.
                putString("be.dralera.feature.ibiza.login.login.activity.nextScreen", nextScreen)
                addToListData?.run { putParcelable("be.dralera.feature.ibiza.login.login.activity.addToListData", this) }
                // Always written; it is false unless a caller sets it.
                putBoolean("be.dralera.feature.ibiza.login.login.activity.showSnackBarForGuest",showSnackBarForGuest)
            }
            // All options travel inside this one bundle extra, not as separate Intent extras.
            putExtra("be.dralera.feature.ibiza.login.feature.ibizawelcome.navigation.extra_data", bundle)
        }
    }
}
