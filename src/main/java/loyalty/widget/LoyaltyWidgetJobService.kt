/*
 * Refreshes every placed loyalty-card widget in background work. onHandleWork finds the widget ids
 * for LoyaltyCardWidgetProvider and loads card data synchronously through loadLoyaltyCard. It then
 * builds RemoteViews through the abstract hooks in a fixed order: createRemoteViews, prepareViews,
 * bindCardState, then bindCardDetails when a card is present. Subclasses supply those hooks, and
 * the injected fields must be set before work runs. If loading fails, the error is logged and the
 * widgets are still updated with no card.
 */
package loyalty.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.JobIntentService
import domain.auth.GuestStatusUseCase
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.feature.widget.LoyaltyCardWidgetProvider
import be.dralera.my.R
import app.loyalty.card.CachedCardStore
import common.CommonUtils
import javax.inject.Inject
import localization.Localization
import app.module.LogSink
import app.misc.MiscUtils
import app.platform.StringProvider
import utils.StringUtils
import app.loyalty.widget.LoyaltyCardWidget

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class LoyaltyWidgetJobService():JobIntentService() {
  @Inject
  open lateinit var logger:LogSink

  @Inject
  open lateinit var checkLoginStateUseCase:GuestStatusUseCase

  @Inject
  open lateinit var loyaltyCacheRepository:CachedCardStore

  @Inject
  open lateinit var stringRepository:StringProvider

  abstract
  fun createRemoteViews(context:Context):RemoteViews?

  abstract
  fun prepareViews()

  abstract
  fun bindCardState(
    remoteViews:RemoteViews,
    hasBarcode:Boolean,
    loggedIn:Boolean,
  )

  abstract
  fun bindCardDetails(
    remoteViews:RemoteViews,
    card:LoyaltyCardWidget,
  )

  /**
   * Blocks the caller until a result arrives. With both an image and a card id cached, it builds a
   * card from them with its first flag set to true. Otherwise it waits on the guest status and
   * builds a card with empty image path and id. Because the result is delivered on the main
   * thread, this must not be called from the main thread, or blockingGet would wait forever.
   */
  fun loadLoyaltyCard():LoyaltyCardWidget {
    val isCached = this.loyaltyCacheRepository.hasImage() && this.loyaltyCacheRepository.hasCardId()
    // Cached card data is used when available, otherwise only the login state is resolved
    return Single.just(isCached).flatMap { hasCache:Boolean ->
      if (hasCache) {
        val imagePath = this.loyaltyCacheRepository.imagePath
        val cardId = this.loyaltyCacheRepository.cardId
        Single.just(LoyaltyCardWidget(true, imagePath, cardId))
      }else {
        checkLoginStateUseCase.observeGuestStatus().map { LoyaltyCardWidget(it, "", "") }
      }
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).blockingGet()
  }

  override
  fun onHandleWork(intent:Intent) {
    val appWidgetManager = AppWidgetManager.getInstance(this.applicationContext)
    val context = this.applicationContext
    val loyaltyCardWidgetProvider = LoyaltyCardWidgetProvider::class.java
    val component = ComponentName(context, loyaltyCardWidgetProvider)
    val ids = appWidgetManager.getAppWidgetIds(component)
    // With no widgets placed, nothing is loaded or updated.
    if (ids.isNotEmpty()) {
      // One update routine serves both the success and failure paths. A null card passes null to
      // StringUtils.hasContent and MiscUtils.isTrue and skips bindCardDetails.
      val updateWidgets = { loyaltyCard:LoyaltyCardWidget? ->
        val applicationContext = this.applicationContext
        val remoteViews = this.createRemoteViews(applicationContext)
        if (remoteViews != null) {
          val launchIntent = Intent(applicationContext, SplashScreenActivity::class.java)
          // The deep link is the localized main host, prefixed with https, followed by the
          // /my-plus-card path.
          launchIntent.putExtra("deeplink", "https://" + Localization.getString(R.string.linking_host_main, applicationContext) + "/my-plus-card")
          launchIntent.setFlags(268468224)
          val activity = PendingIntent.getActivity(applicationContext, 0, launchIntent, 67108864)
          // Runs after createRemoteViews and before any binding, with no arguments, so it can only
          // act on state the subclass holds.
          this.prepareViews()
          val widgetId = R.id.widget_container
          remoteViews.setOnClickPendingIntent(widgetId, activity)
          val hasBarcode = StringUtils.hasContent(loyaltyCard?.barcode)
          val isTrue = MiscUtils.isTrue(loyaltyCard?.isLoggedIn)
          this.bindCardState(remoteViews, hasBarcode, isTrue)
          if (loyaltyCard != null) {
            this.bindCardDetails(remoteViews, loyaltyCard)
          }
        }
        appWidgetManager.updateAppWidget(ids, remoteViews)
      }
      // runCatching turns any throwable from the blocking load into a failure result instead of
      // letting it escape onHandleWork.
      val result = runCatching { this.loadLoyaltyCard() }
      val throwable = result.exceptionOrNull()
      if (throwable == null) updateWidgets.invoke(result.getOrNull())
      else {
        val simpleClassName = CommonUtils.getSimpleClassName(this)
        val message = throwable.toString()
        // Logs under the class name, then falls back to updating with no card.
        this.logger.e(simpleClassName)
        updateWidgets.invoke(null)
      }
    }
  }

  companion object {
    const val DEFAULT_FLAGS:Int = 0
  }
}
