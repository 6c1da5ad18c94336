/*
 * Builds a GuestOrderConfirmedFragment whose arguments Bundle holds the fourteen
 * order-confirmation values from the constructor. Each value is stored under its own key. The keys
 * are the same strings as AmendedOrderConfirmedScreen's, so both fragments get identically shaped
 * arguments. PaymentView's openOrderConfirmed takes the same values in the same order.
 */
package app.checkout7

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.TrackedProduct
import payment.dropin2.GuestOrderConfirmedFragment

/**
 * The constructor parameters match AmendedOrderConfirmedScreen one for one. A new value added to
 * one screen needs a key and a put call in both to keep them aligned.
 */
internal class OrderConfirmedScreen(
    private val rateApp: Boolean,
    private val cardId: String,
    private val dateTimeSlot: String,
    private val rangeTimeSlot: String,
    private val dispatchType: String,
    private val paymentType: Int,
    private val deliveryAddress: String,
    private val collectionPointName: String,
    private val collectionPointStreet: String,
    private val collectionPointTown: String,
    private val paymentMethodDetails: String,
    private val isOrderAmended: Boolean,
    private val isInvoiceRequested: Boolean,
    private val products: List<TrackedProduct>,
) : FragmentScreen() {
    /**
     * Builds a new fragment with its arguments on each call, so repeated navigation to the screen
     * never shares a fragment instance.
     */
    override fun createFragment(): Fragment =
        GuestOrderConfirmedFragment().apply {
            // The Bundle is built in full and then assigned, replacing any arguments the fragment
            // had before.
            arguments =
                Bundle().apply {
                    // rateApp, isOrderAmended and isInvoiceRequested are Booleans. A reader that
                    // uses a default when a key is missing gets that default if the key string
                    // differs.
                    putBoolean(
                        KEY_RATE_APP,
                        rateApp,
                    )
                    putString(
                        KEY_CARD_ID,
                        cardId,
                    )
                    putString(
                        KEY_TIME_SLOT_DATE,
                        dateTimeSlot,
                    )
                    putString(
                        KEY_TIME_SLOT_RANGE,
                        rangeTimeSlot,
                    )
                    putString(
                        KEY_DISPATCH_TYPE,
                        dispatchType,
                    )
                    putString(
                        KEY_DELIVERY_ADDRESS,
                        deliveryAddress,
                    )
                    putString(
                        KEY_COLLECTION_POINT_NAME,
                        collectionPointName,
                    )
                    putString(
                        KEY_COLLECTION_POINT_STREET,
                        collectionPointStreet,
                    )
                    putString(
                        KEY_COLLECTION_POINT_TOWN,
                        collectionPointTown,
                    )
                    // paymentType is stored with putInt. Reading it as any other type gets nothing
                    // from the Bundle.
                    putInt(
                        KEY_PAYMENT_TYPE,
                        paymentType,
                    )
                    putString(
                        KEY_PAYMENT_METHOD_DETAILS,
                        paymentMethodDetails,
                    )
                    // The flag is passed in rather than fixed, even though this screen creates the
                    // guest fragment.
                    putBoolean(
                        KEY_IS_ORDER_AMENDED,
                        isOrderAmended,
                    )
                    putBoolean(
                        KEY_IS_INVOICE_REQUESTED,
                        isInvoiceRequested,
                    )
                    // The list is copied into a new ArrayList because putParcelableArrayList takes
                    // an ArrayList of Parcelable items. Later changes to the caller's list do not
                    // reach the Bundle.
                    putParcelableArrayList(
                        KEY_PRODUCTS,
                        ArrayList(products),
                    )
                }
        }

    /**
     * Every key is private and duplicated from the amended screen. Renaming a key in one file
     * without the other makes the two fragments read different keys.
     */
    companion object {
        private const val KEY_IS_ORDER_AMENDED: String =
            "be.dralera.feature.payment.order.confirmed.is.order.amended"

        private const val KEY_COLLECTION_POINT_STREET: String =
            "be.dralera.feature.payment.order.confirmed.collection.point.street.key"

        private const val KEY_IS_INVOICE_REQUESTED: String =
            "be.dralera.feature.payment.order.confirmed.is.invoice.requested"

        private const val KEY_RATE_APP: String =
            "be.dralera.feature.payment.order.confirmed.rate.app.key"

        private const val KEY_CARD_ID: String =
            "be.dralera.feature.payment.order.confirmed.card.id.key"

        private const val KEY_DELIVERY_ADDRESS: String =
            "be.dralera.feature.payment.order.confirmed.delivery.address.key"

        /**
         * The string contains "time.dispatch.type" and has to stay as written to match the reading
         * side.
         */
        private const val KEY_DISPATCH_TYPE: String =
            "be.dralera.feature.payment.order.confirmed.time.dispatch.type.key"

        private const val KEY_PAYMENT_METHOD_DETAILS: String =
            "be.dralera.feature.payment.order.confirmed.payment.method.details"

        private const val KEY_COLLECTION_POINT_TOWN: String =
            "be.dralera.feature.payment.order.confirmed.collection.point.town.key"

        private const val KEY_PAYMENT_TYPE: String =
            "be.dralera.feature.payment.order.confirmed.payment.type.key"

        private const val KEY_TIME_SLOT_DATE: String =
            "be.dralera.feature.payment.order.confirmed.time.slot.date.key"

        private const val KEY_COLLECTION_POINT_NAME: String =
            "be.dralera.feature.payment.order.confirmed.collection.point.name.key"

        private const val KEY_TIME_SLOT_RANGE: String =
            "be.dralera.feature.payment.order.confirmed.time.slot.range.key"

        /**
         * This key has no ".key" suffix, like the invoice, amended and payment-details keys.
         */
        private const val KEY_PRODUCTS: String =
            "be.dralera.feature.payment.order.confirmed.products"
    }
}
