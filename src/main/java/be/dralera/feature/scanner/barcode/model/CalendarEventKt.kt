@file:JvmName("CalendarEventKt")

package be.dralera.feature.scanner.barcode.model

import pu0.a_2

/**
 * Same pattern as the date-time convert(); each call builds a new CalendarEvent.
 */
fun a_2.c_2.convert(): CalendarEvent {
    return CalendarEvent(this)
}
