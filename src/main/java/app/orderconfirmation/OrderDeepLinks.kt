package app.orderconfirmation

import android.net.Uri
import app.deeplink.StringRepositoryHolder
import app.navigation16.OrderDetailsScreen
import be.dralera.deeplink.R
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Single

/**
 * The app's deep link to the details of this order; the format takes the order id twice.
 */
internal fun StringRepositoryHolder.orderDetailsDeepLink(orderId: String): String =
    stringRepository.getFormattedString(R.string.order_details_deep_link, orderId, orderId)

/**
 * Asks Firebase for a short dynamic link to the order details and emits it. Firebase's failure
 * (for example no API key configured) is emitted as the error.
 */
internal fun StringRepositoryHolder.createShortDynamicLink(orderId: String): Single<String> =
    Single.create { emitter ->
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLink(Uri.parse(orderDetailsDeepLink(orderId)))
            .buildShortDynamicLink()
            .addOnSuccessListener { emitter.onSuccess(it.shortLink.toString()) }
            .addOnFailureListener { emitter.onError(it) }
    }

/**
 * The long form used when no short link could be made: the order's deep link itself.
 */
internal fun StringRepositoryHolder.buildLongDynamicLink(screen: OrderDetailsScreen): String =
    orderDetailsDeepLink(screen.orderId)
