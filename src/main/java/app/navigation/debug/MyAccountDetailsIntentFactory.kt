/*
 * Builds the intent for MyAccountDetailsActivity, with two boolean extras: show a snackbar
 * message, and complete-profile scope.
 */
package app.navigation.debug

import android.content.Context
import android.content.Intent

import be.dralera.feature.myaccount.details.MyAccountDetailsActivity

import androidx.core.os.bundleOf

import app.navigation2.FragmentScreen

internal class MyAccountDetailsIntentFactory(
    private val showSnackbarMessage: Boolean,
    private val completeProfile: Boolean
) : FragmentScreen() {

    /**
     * REORDER_TO_FRONT brings an already running instance of the activity forward instead of
     * stacking a new one, and setFlags overwrites any other flags.
     */
    override fun createIntent(context: Context): Intent {
        return Intent(context, MyAccountDetailsActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtras(
                bundleOf(
                    "be.dralera.core.module.snackbar.message.res.key" to showSnackbarMessage,
                    "be.dralera.core.module.is_in_scope.complete_profile" to completeProfile
                )
            )
    }
}
