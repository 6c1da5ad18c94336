/*
 * Converts an ML Kit calendar event into CalendarEvent, whose constructor converts its nullable
 * start and end.
 */
@file:JvmName("CalendarEventKt")

package be.dralera.feature.scanner.barcode.model

import com.google.mlkit.vision.barcode.common.Barcode

fun Barcode.CalendarEvent.convert(): CalendarEvent {
    return CalendarEvent(this)
}
