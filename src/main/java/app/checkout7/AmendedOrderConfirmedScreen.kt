/*
 * Builds an OrderConfirmedFragment whose arguments Bundle holds the fourteen order-confirmation
 * values passed to the constructor. Each value is stored under its own key. The key strings are
 * the same as OrderConfirmedScreen's, and the two screens differ only in which fragment they
 * create. PaymentView's openAmendedOrderConfirmed takes the same values in the same order.
 */
package app.checkout7

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.core.data.analytics.TrackedProduct
import payment.dropin2.OrderConfirmedFragment

/**
 * The fields are immutable and are read only when createFragment runs, so each call builds a new
 * fragment with the same arguments.
 */
internal class AmendedOrderConfirmedScreen(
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
     * Returns a new fragment on every call, with the arguments already set, so nothing needs to be
     * set after it is created.
     */
    override fun createFragment(): Fragment =
        OrderConfirmedFragment().apply {
            // The whole Bundle is assigned at once, replacing any arguments the fragment had
            // before.
            arguments =
                Bundle().apply {
                    // The values are written under fixed keys, so whatever reads them must use the
                    // same key strings and the same value types.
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
                    // paymentType is the only value stored as an Int. Reading it back with any
                    // other type gets nothing from the Bundle.
                    putInt(
                        KEY_PAYMENT_TYPE,
                        paymentType,
                    )
                    putString(
                        KEY_PAYMENT_METHOD_DETAILS,
                        paymentMethodDetails,
                    )
                    putBoolean(
                        KEY_IS_ORDER_AMENDED,
                        isOrderAmended,
                    )
                    putBoolean(
                        KEY_IS_INVOICE_REQUESTED,
                        isInvoiceRequested,
                    )
                    // putParcelableArrayList needs an ArrayList of Parcelable items, so the List
                    // is copied into a new ArrayList. The Bundle therefore holds its own list, not
                    // the caller's.
                    putParcelableArrayList(
                        KEY_PRODUCTS,
                        ArrayList(products),
                    )
                }
        }

    /**
     * Every key is private, so other code must match these string values instead of referring to
     * the constants. Changing a key here without changing the reading side loses that value.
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
         * This string has "time.dispatch.type" in it. It must be kept exactly as written to match
         * the reading side.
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
         * Unlike most of the keys, this one and the invoice, amended and payment-details keys have
         * no ".key" suffix.
         */
        private const val KEY_PRODUCTS: String =
            "be.dralera.feature.payment.order.confirmed.products"
    }
}
