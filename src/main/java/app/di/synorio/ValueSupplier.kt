package app.di.synorio

import app.offers.navigation.OffersNavigator

/**
 * An object that supplies a non-null value.
 */
interface ValueSupplier {

    /** Returns a non-null value. */
    val value: OffersNavigator
}
