/*
 * Builds the Intent that starts WelcomeActivity, by default as the root of a fresh task. The
 * new-task flag, plus the link navigation and list data when given, are set as extras.
 */
package ibiza.navigation

import android.content.Context
import android.content.Intent
import app.navigation16.LinkNavigation
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.feature.ibiza.welcome.ui.WelcomeActivity

internal class WelcomeIntent(
    private val newTask: Boolean = true,
    private val linkNavigation: LinkNavigation? = null,
    private val addToListData: ObneTiaData? = null
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, WelcomeActivity::class.java).apply {
            // newTask defaults to true. In that case NEW_TASK combined with CLEAR_TASK clears the
            // existing task, so WelcomeActivity becomes its only activity.
            if (newTask) {
                action = Intent.ACTION_MAIN
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Always written, so the activity reads an explicit false when no new task is made.
            putExtra("be.dralera.feature.ibiza.welcome.welcome.activity.isNewTask", newTask)
            linkNavigation?.run { putExtra("be.dralera.feature.ibiza.welcome.welcome.activity.next.screen.link.navigation", linkNavigation)}
            addToListData?.run { putExtra("be.dralera.feature.ibiza.welcome.welcome.activity.addToListData", addToListData) }
        }
    }
}
