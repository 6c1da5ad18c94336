/*
 * Base for parcelable reward list rows that never nest content and report the constructor's
 * delivery flag unless overridden.
 */
package app.charity2

import android.os.Parcelable
import listitem.ListItem2

// detailsUrl is accepted but not stored.
abstract class BaseRewardItem(detailsUrl: String, val deliveryOffer: Boolean) : ListItem2, Parcelable {
    final override fun nestedContent(): List<ListItem2>? {
        return null
    }

    open fun isDeliveryOffer(): Boolean {
        return deliveryOffer
    }
}
