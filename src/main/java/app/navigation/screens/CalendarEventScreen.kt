/*
 * Builds a calendar insert intent from an event's times, title, description and location, which
 * the platform calendar uses to prefill a new event.
 */
package app.navigation.screens

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import app.navigation2.FragmentScreen

class CalendarEventScreen(
    val beginTime: Long,
    val endTime: Long,
    val title: String,
    val desc: String,
    val location: String
) : FragmentScreen() {
    override fun createIntent(context: Context): Intent {
        // The extra keys are the calendar provider's own names, so desc travels as description and
        // location as eventLocation.
        return Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI)
            .putExtra("beginTime", this.beginTime)
            .putExtra("endTime", this.endTime)
            .putExtra("title", this.title)
            .putExtra("description", this.desc)
            .putExtra("eventLocation", this.location)
            .putExtra("availability", 0)
    }
}
