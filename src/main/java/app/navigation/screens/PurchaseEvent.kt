/*
 * Navigation command carrying purchase value, currency, item and quantity counts, plus an optional
 * callback.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class PurchaseEvent(
    val value: Double,
    val currency: String,
    val items: Int,
    val openCart: (() -> Unit)?,
    val quantity: Int
) : NavigationCommand
