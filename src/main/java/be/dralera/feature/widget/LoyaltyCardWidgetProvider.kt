/*
 * Home-screen widget provider that passes every update to LoyaltyCardWidgetService as background
 * work instead of drawing views itself.
 */
package be.dralera.feature.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

class LoyaltyCardWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // appWidgetIds are not passed on, and the empty Intent only starts the job.
        // JobIntentService requires every enqueue for one service class to use the same job id,
        // here 1.
        JobIntentService.enqueueWork(context, LoyaltyCardWidgetService::class.java, 1, Intent())
    }
}
