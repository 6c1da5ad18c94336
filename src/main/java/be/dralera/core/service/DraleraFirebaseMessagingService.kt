/*
 * Handles Firebase Cloud Messaging callbacks for the app. Marketing Cloud pushes go to that SDK.
 * Other messages are turned into system notifications by showNotification, and tapping one opens
 * the splash screen with the mapped message data as extras. A new token starts an RxJava chain
 * that reads loyalty and guest values from FlowSource and then runs token tasks in order. It also
 * subscribes the device to the global topic. All injected fields are set in onCreate, which runs
 * before any callback can read them.
 */
package be.dralera.core.service

import app.di.providers.TaskRunnable
import analytics.core.AppInitializer
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import be.dralera.core.platform.DraleraApplication
import be.dralera.feature.splashscreen.SplashScreenActivity
import be.dralera.my.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.reactivex.Completable
import app.data2.AppContextWrapper
import javax.inject.Inject
import app.preferences.FlowSource
import app.module.CrashReporter
import app.module.LogSink
import app.di.service.DeeplinkParamsMapper
import app.di.service.Notification
import app.di.service.NotificationHandler
import app.di.service.createNotificationIcon
import io.reactivex.schedulers.Schedulers
import app.storage.KeyValueStorage
import app.wiring.PushTokenTask
import utils.StringUtils
import common.CommonUtils

class DraleraFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        const val ID = 0
    }

    @Inject
    lateinit var localServiceRepository: FlowSource

    @Inject
    lateinit var logger: LogSink

    @Inject
    lateinit var remoteLogger: CrashReporter

    @Inject
    lateinit var notificationHelper: AppContextWrapper

    @Inject
    lateinit var preferences: KeyValueStorage

    @Inject
    lateinit var notificationDataMapper: DeeplinkParamsMapper

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var notifications: AppInitializer

    override fun onCreate() {
        super.onCreate()
        DraleraApplication.applicationComponent.inject(this)
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Marketing Cloud pushes are handled by that SDK alone, so neither the data branch nor the
        // notification payload below is processed for them.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // This is a Marketing Cloud push
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.pushMessageManager.handleMessage(remoteMessage)
                }
            }
        } else {
            if (remoteMessage.data.isNotEmpty()) {
                // Logs one fixed line per data entry; keys and values are not written out.
                remoteMessage.data.forEach {
                    logger.d("DraleraFirebaseMessagingService")
                }
                // Each Notification the handler builds from the data map gets its own
                // showNotification call, and every call receives the full data map for its extras.
                val notifications = notificationHandler.getNotifications(remoteMessage.data)
                notifications.forEach {
                    showNotification(it, remoteMessage.data)
                }
            }

            // A notification payload is shown in addition to any notifications built from the
            // data, carrying only its body plus the same data map.
            remoteMessage.notification?.let {
                showNotification(
                    Notification(null, null, it.body),
                    remoteMessage.data
                )
            }
        }
    }
    /**
     * Called when token is received or regenerated.
     *
     * @param token New token created by firebase.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Combines the loyalty and guest flows into one value that is destructured below; only the
        // loyalty flow is explicitly subscribed on the IO scheduler.
        CommonUtils.zipWithSingle(localServiceRepository.getLoyaltyFlow().subscribeOn(Schedulers.io()), localServiceRepository.getGuestFlow())
            .flatMapCompletable { (loyaltyNumber, guest) ->
                // A stored loyalty number marks the user as a loyalty member.
                val isNewLoyaltyMember = !loyaltyNumber.isNullOrEmpty()
                // concat starts each step only after the previous one completes, and the first
                // error skips the rest. For example, with an empty loyalty number the promotion
                // flow runs between PushTokenTask and TaskRunnable; with a number, that middle
                // step completes at once.
                Completable.concat(
                    listOf(
                        Completable.fromAction(PushTokenTask(this, token, isNewLoyaltyMember, guest)),
                        if (isNewLoyaltyMember) Completable.complete() else localServiceRepository.getPromotionFlow(),
                        Completable.fromAction(TaskRunnable(11, this, token))
                    )
                )
            }.subscribe(
                {},
                {
                    // Errors go to both the crash reporter and the local log.
                    remoteLogger.recordException(it)
                    logger.e(CommonUtils.getSimpleClassName(this))
                }
            )

        // This runs on every new token, whether or not the chain above succeeds, because it is not
        // part of that chain.
        FirebaseMessaging.getInstance().subscribeToTopic("global")

        logger.d("DraleraFirebaseMessagingService")
    }

    private fun showNotification(notificationData: Notification, extraData: Map<String, String>) {
        val activityIntent = Intent(this, SplashScreenActivity::class.java).apply {
            // NO_HISTORY keeps the splash screen off the back stack once it is left, and CLEAR_TOP
            // removes activities above an existing instance.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        val bundle = Bundle()
        // Only the mapped entries reach the activity, each stored as a string extra.
        notificationDataMapper.map(extraData).asSequence().forEach { bundle.putString(it.key, it.value) }
        activityIntent.putExtras(bundle)

        // Equals 0 + 777 = 777. Because the request code is the same every time, all notifications
        // share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with those of the
        // latest message.
        val idIntent = ID + 777

        val pendingIntent = PendingIntent.getActivity(
            this,
            idIntent,
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager = NotificationManagerCompat.from(this)
        // Posts to the "default" channel, using the injected context wrapper as the builder's
        // context.
        val builder = NotificationCompat.Builder(notificationHelper, "default")

        // Below API 26 the sound must be set on each notification; from API 26 on, the channel
        // decides the sound, so setSound is skipped.
        if (Build.VERSION.SDK_INT < 26) {
            @SuppressLint("ObsoleteSdkInt")
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.setSound(uri)
        }
        builder.setSmallIcon(R.drawable.ic_notification)
        val resources = notificationHelper.baseContext
        builder.setLargeIcon(createNotificationIcon(resources))

        builder.setAutoCancel(true)
        // A null title falls back to the app name.
        builder.setContentTitle(notificationData.title ?: notificationHelper.getString(R.string.app_name))
        // Subtext is set only when the subtitle has text, so null or blank values leave it unset.
        if (StringUtils.hasText(notificationData.subTitle)) {
            builder.setSubText(notificationData.subTitle)
        }
        builder.setContentText(notificationData.message)
        // BigTextStyle lets a long message expand instead of being cut to one line.
        builder.setStyle(
            NotificationCompat.BigTextStyle().bigText(notificationData.message)
        )
        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        // The fixed id 1 makes each new notification replace the previous one rather than stack.
        notificationManager.notify(1, notification)
    }
}
