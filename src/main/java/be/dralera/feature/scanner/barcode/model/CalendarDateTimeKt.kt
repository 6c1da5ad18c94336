@file:JvmName("CalendarDateTimeKt")

package be.dralera.feature.scanner.barcode.model

import pu0.a_2

/**
 * Lets CalendarEvent map its nullable start and end via ?.convert().
 */
fun a_2.b_2.convert(): CalendarDateTime {
    return CalendarDateTime(this)
}
