/*
 * Draws the loyalty-card home-screen widget by overriding hooks of LoyaltyWidgetJobService. It
 * supplies the RemoteViews layout, fills in the barcode number and image, and switches between the
 * card view and a message view. Its dependencies come from the application component when the
 * service is created.
 */
package be.dralera.feature.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews

import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R

import app.loyalty.widget.LoyaltyCardWidget

import loyalty.widget.LoyaltyWidgetJobService

import extensions.isNotNullOrEmpty

class LoyaltyCardWidgetService : LoyaltyWidgetJobService() {

    override fun createRemoteViews(context: Context): RemoteViews = RemoteViews(context.packageName, R.layout.widget_layout)

    override fun prepareViews() {
        // no-op
    }

    /**
     * barcodeUrl is read as a local file path, not fetched. When it is null or empty, nothing is
     * bound.
     */
    override fun bindCardDetails(views: RemoteViews, loyaltyCardWidget: LoyaltyCardWidget) {
        val path = loyaltyCardWidget.barcodeUrl

        if (path.isNotNullOrEmpty()) {
            views.setTextViewText(R.id.appwidget_text, loyaltyCardWidget.barcode)
            // decodeFile returns null when the file is missing or not a decodable image. In that
            // case the number text is still set, but the image view is left unchanged.
            BitmapFactory.decodeFile(path)?.let {
                views.setImageViewBitmap(R.id.widget_barcode, it)
            }
        }
    }

    /**
     * Both branches set the visibility of the same five views, so the result never depends on what
     * an earlier call left visible.
     */
    override fun bindCardState(views: RemoteViews, hasBarcode: Boolean, isLoyaltyDisabled: Boolean) {
        if (hasBarcode) {
            views.setViewVisibility(R.id.appwidget_text, View.VISIBLE)
            views.setViewVisibility(R.id.widget_barcode, View.VISIBLE)
            views.setViewVisibility(R.id.widget_barcode_background, View.VISIBLE)
            views.setViewVisibility(R.id.appwidget_text_no_loyalty_card, View.GONE)
            views.setViewVisibility(R.id.appwidget_text_no_loyalty_card_background, View.GONE)
        } else {
            // Without a barcode, the message depends on the flag: isLoyaltyDisabled = true shows
            // widget_not_enabled_loyalty_title, and false shows widget_not_logged_in_title.
            val title = if (isLoyaltyDisabled) R.string.widget_not_enabled_loyalty_title else R.string.widget_not_logged_in_title
            views.setViewVisibility(R.id.appwidget_text, View.GONE)
            views.setViewVisibility(R.id.widget_barcode, View.GONE)
            views.setTextViewText(R.id.appwidget_text_no_loyalty_card, stringRepository.getString(title))
            views.setViewVisibility(R.id.appwidget_text_no_loyalty_card_background, View.VISIBLE)
            views.setViewVisibility(R.id.appwidget_text_no_loyalty_card, View.VISIBLE)
            views.setViewVisibility(R.id.widget_barcode_background, View.GONE)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection runs after super.onCreate() and before the service handles any work, so the
        // members supplied by the application component are set in time.
        DraleraApplication.applicationComponent.inject(this)
    }
}
