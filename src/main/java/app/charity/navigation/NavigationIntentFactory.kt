/*
 * Builds the launch Intent for a screen and picks the target activity by constructor. Without
 * arguments it opens ForgotPasswordActivityV2. With analytics data it opens ChooseListActivity
 * carrying that data.
 */
package app.charity.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.forgotpassword.ui.ForgotPasswordActivityV2
import be.dralera.feature.lists.listoflists.ChooseListActivity
import app.navigation2.FragmentScreen

// Opens the forgot password screen by default, or the list chooser when analytics data is given.
class NavigationIntentFactory : FragmentScreen {

    private var passToListIntentFactory: Boolean = false
    /**
     * Only the analytics constructor assigns this, and it is read only when the flag is true, so
     * it is never read uninitialized.
     */
    private lateinit var _analyticsData: ObneTiaData

    constructor() {
        passToListIntentFactory = false
    }

    constructor(analyticsData: ObneTiaData) {
        _analyticsData = analyticsData
        passToListIntentFactory = true
    }

    override fun createIntent(context: Context): Intent {
        return if (passToListIntentFactory) {
            Intent(context, ChooseListActivity::class.java)
                .apply {
                    // The data is nested: this outer extra holds a Bundle whose add_to_list_data
                    // entry is the parcelable, so a reader needs both keys.
                    putExtra(
                        "be.dralera.debug.navigator.extra.data.key",
                        Bundle().apply {
                            putParcelable(
                                "add_to_list_data",
                                _analyticsData
                            )
                        }
                    )
                }
        } else Intent(context, ForgotPasswordActivityV2::class.java)
    }
}
